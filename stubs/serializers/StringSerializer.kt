// Stand-in: the String serializer of the kotlinx.serialization code in FunctionAdapter.kt.
package serializers

import descriptors.ClassDescriptor
import descriptors.Descriptor

object StringSerializer {
    val descriptor: Descriptor = ClassDescriptor("kotlin.String", emptyList(), emptyList())
}
