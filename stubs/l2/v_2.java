// Alias (stand-in): obfuscated kotlinx.serialization SerializersKt members; each hands on to the real call.
package l2;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class v_2 {
    /** KClass.serializerOrNull(). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> w(KClass<?> kClass) {
        return SerializersKt.serializerOrNull((KClass) kClass);
    }
}
