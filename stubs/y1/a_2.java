// Alias (stand-in): `y1.a_2`, the short name the library code uses for
// kotlinx.serialization.builtins.BuiltinSerializersKt; `l` hands on to `.nullable`.
package y1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    /** KSerializer.nullable. */
    public static <T> KSerializer<T> l(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
