// Stand-in: the merged initializer lambda of kotlinx.serialization's lazy descriptors; kind 1 is PolymorphicSerializer's,
// which hands on to the real PolymorphicSerializer for the same base class.
package app.descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

class DescriptorInitializer(val owner: Any, val kind: Int) : () -> SerialDescriptor {
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): SerialDescriptor = when (kind) {
        1 -> PolymorphicSerializer((owner as AbstractPolymorphicSerializer<*>).baseClass as KClass<Any>).descriptor
        else -> throw IllegalArgumentException("No descriptor of kind $kind")
    }
}
