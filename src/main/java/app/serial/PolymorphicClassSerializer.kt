/*
 * Serializer tied to a base class whose descriptor is created lazily on the first e() call and
 * then reused.
 */
package app.serial

import kotlinx.serialization.descriptors.SerialDescriptor
import J2.b_2
import app.descriptors.DescriptorInitializer
import kotlin.reflect.KClass

class PolymorphicClassSerializer(baseClass: KClass<Any>) : b_2<Any>() {
    override val baseClass: KClass<Any> = baseClass
    /**
     * PUBLICATION lets concurrent first callers each run the initializer, but all of them see the
     * first value stored.
     */
    val lazyDescriptor: Lazy<SerialDescriptor> =
        lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorInitializer(this, 1))

    override fun e(): SerialDescriptor {
        return lazyDescriptor.value
    }

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')'
    }
}
