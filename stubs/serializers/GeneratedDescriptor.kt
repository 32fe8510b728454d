// Stand-in: a generated class descriptor of the kotlinx.serialization code in FunctionAdapter.kt.
package serializers

import descriptors.Descriptor

class GeneratedDescriptor(
    private val name: String,
    val elementNames: List<String>,
    private val elementDescriptors: List<Descriptor>
) : Descriptor {
    fun getElementDescriptor(index: Int): Descriptor = elementDescriptors[index]

    override fun serialName(): String = name
}
