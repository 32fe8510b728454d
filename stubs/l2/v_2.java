// Alias (stand-in): `l2.v_2`, the short name the library code uses for
// kotlinx.serialization.SerializersKt; each static hands on to the real call.
package l2;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class v_2 {
    /** KClass.parametrizedSerializerOrNull(serializers, elementClassifierIfArray). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<Object> s(KClass<?> clazz, List<? extends KSerializer<?>> serializers, Function0<? extends KClassifier> elementClassifierIfArray) {
        return (KSerializer<Object>) SerializersKt.parametrizedSerializerOrNull((KClass) clazz, (List) serializers, elementClassifierIfArray);
    }

    /** SerializersModule.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer). */
    public static List<KSerializer<Object>> x(SerializersModule module, List<? extends KType> typeArguments, boolean failOnMissingTypeArgSerializer) {
        return SerializersKt.serializersForParameters(module, typeArguments, failOnMissingTypeArgSerializer);
    }
}
