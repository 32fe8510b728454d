/*
 * Maps each integer selector to one small function body, so one class can stand in for many
 * distinct lambdas. Callers pick a behaviour by constructing it with a selector, as case 4 does
 * with selector 5. Every branch first casts [arg] to the type it expects, so passing the wrong
 * type for a selector throws ClassCastException. Selectors 0 to 28 each have a branch, and any
 * other value, negatives included, falls to the IntOffset conversion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNRESOLVED_IMPORT")
@file:OptIn(androidx.compose.ui.tooling.data.UiToolingDataApi::class, kotlinx.serialization.InternalSerializationApi::class)
package app.coroutine

import L2.M_2

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import androidx.compose.animation.core.AnimationKt
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout

/**
 * Shared implementation of several one-argument lambdas.
 *
 * @property switch Selects which lambda [invoke] runs.
 */
class LambdaDispatcher(val switch: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (switch) {
        // The flag value is read but not used, and the result is always false whatever the
        // Runnable is; case 1 does the same with TaskFlags.
        0 -> {
            arg as Runnable
            RunnerFlags.value
            false
        }
        1 -> {
            arg as Runnable
            TaskFlags.value
            false
        }
        2 -> {
            val kClass = arg as KClass<Any>
            // PolymorphicSerializer is tried only when the lookup returns null and the class is an interface;
            // otherwise the result is null.
            kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
        }
        3 -> {
            val kClass = arg as KClass<Any>
            val serializer: KSerializer<Any>? = kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            // Same lookup as case 2; a found result is made nullable, and a null one stays
            // null.
            if (serializer != null) serializer.nullable else null
        }
        // Installs the HttpTimeout plugin with a dispatcher on selector 5 as its configuration
        // block, so the client gets the three timeouts set in that case.
        4 -> {
            (arg as HttpClientConfig<*>).install(
                HttpTimeout.Plugin,
                LambdaDispatcher(5) as (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit
            )
            Unit
        }
        // Request, connect and socket timeouts are each set to 5000 milliseconds, that is five
        // seconds.
        5 -> (arg as HttpTimeout.HttpTimeoutCapabilityConfiguration).let {
            it.requestTimeoutMillis = 5000L
            it.connectTimeoutMillis = 5000L
            it.socketTimeoutMillis = 5000L
            Unit
        }
        6 -> (arg as Group).let { true }
        7 -> (arg as Group).let { true }
        // Matches by the exact class name string, so a subclass does not match, and no
        // compile-time reference to that element class is needed.
        8 -> (arg as Modifier.Element).javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement"
        // Adds five named elements in a fixed order. Each descriptor comes through K2.q_2 from a
        // ValueSupplier on ids 8 to 12, which return K2.D.b, K2.w_2.b, K2.t_2.b, K2.A_2.b and
        // K2.h_2.b.
        9 -> (arg as ClassSerialDescriptorBuilder).let {
            it.element("JsonPrimitive", K2.q_2(ValueSupplier(8)))
            it.element("JsonNull", K2.q_2(ValueSupplier(9)))
            it.element("JsonLiteral", K2.q_2(ValueSupplier(10)))
            it.element("JsonObject", K2.q_2(ValueSupplier(11)))
            it.element("JsonArray", K2.q_2(ValueSupplier(12)))
            Unit
        }
        // Renders an entry as the text M_2.a writes for the key, followed by ':' and the value's
        // toString(). The key must be a String and the value a K2.n_2.
        10 -> (arg as Map.Entry<*, *>).let { entry ->
            val key = entry.key as String
            val value = entry.value as K2.n_2
            val builder = StringBuilder()
            M_2.a(builder, key)
            builder.append(':').append(value).toString()
        }
        // Returns the vector unchanged; only the cast is checked.
        11 -> arg as AnimationVector
        12 -> arg as AnimationVector
        13 -> (arg as AnimationScope<*, *>).let { Unit }
        14 -> (arg as AnimationScope<*, *>).let { Unit }
        15 -> (arg as AnimationScope<*, *>).let { Unit }
        16 -> (arg as SeekableTransitionState<*>).onTotalDurationChanged()
        // Calls the supplied function and discards its result.
        17 -> (arg as () -> Any?).invoke().let { Unit }
        // Cases 18 to 28 pair to-vector and from-vector conversions. One-value types use
        // AnimationVector1D, and two-value types such as DpOffset, Size and Offset use
        // AnimationVector2D.
        18 -> Float.VectorConverter.convertToVector(arg as Float)
        19 -> Int.VectorConverter.convertToVector(arg as Int)
        20 -> Int.VectorConverter.convertFromVector(arg as AnimationVector1D)
        21 -> Dp.VectorConverter.convertToVector(arg as Dp)
        22 -> Dp.VectorConverter.convertFromVector(arg as AnimationVector1D)
        23 -> DpOffset.VectorConverter.convertToVector(arg as DpOffset)
        24 -> DpOffset.VectorConverter.convertFromVector(arg as AnimationVector2D)
        25 -> Size.VectorConverter.convertToVector(arg as Size)
        26 -> Size.VectorConverter.convertFromVector(arg as AnimationVector2D)
        27 -> Offset.VectorConverter.convertToVector(arg as Offset)
        28 -> Offset.VectorConverter.convertFromVector(arg as AnimationVector2D)
        else -> IntOffset.VectorConverter.convertToVector(arg as IntOffset)
    }
}
