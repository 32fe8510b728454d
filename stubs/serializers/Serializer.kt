// Stand-in: a serializer as the kotlinx.serialization code in FunctionAdapter.kt uses it (its descriptor).
package serializers

import descriptors.Descriptor

fun interface Serializer {
    fun descriptor(): Descriptor
}
