// Stand-in: the descriptor factory of the kotlinx.serialization code in FunctionAdapter.kt.
package builders

import descriptors.ClassDescriptor
import descriptors.Descriptor
import descriptors.DescriptorKind

object Descriptors {
    /** A descriptor named [serialName] of [kind], without elements. */
    @Suppress("UNUSED_PARAMETER")
    fun build(serialName: String, kind: DescriptorKind, typeParameters: Array<Descriptor>): Descriptor =
        ClassDescriptor(serialName, emptyList(), emptyList())
}
