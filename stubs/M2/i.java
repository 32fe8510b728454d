// Alias (stand-in): `M2.i`, the short name the library code uses for
// kotlinx.serialization.modules.SerializersModuleKt; `a` is EmptySerializersModule itself.
package M2;

public final class i {
    public static final kotlinx.serialization.modules.SerializersModule a = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
}
