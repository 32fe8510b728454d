// Alias (stand-in): short-named statics holding kotlinx.serialization StructureKind objects; each is the real object.
package H2;

import kotlinx.serialization.descriptors.StructureKind;

public final class m_2 {
    public static final StructureKind d = StructureKind.CLASS.INSTANCE;
    public static final StructureKind g = StructureKind.OBJECT.INSTANCE;
}
