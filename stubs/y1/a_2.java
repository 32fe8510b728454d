// Alias (stand-in): obfuscated kotlinx.serialization.builtins BuiltinSerializersKt members; each hands on to the real call.
package y1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    /** KSerializer.nullable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> l(KSerializer<?> serializer) {
        return BuiltinSerializersKt.getNullable((KSerializer) serializer);
    }
}
