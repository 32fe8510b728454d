// Stand-in: a class descriptor (named elements) of the kotlinx.serialization code in FunctionAdapter.kt.
package descriptors

class ClassDescriptor(
    private val name: String,
    val elementNames: List<String>,
    val elementDescriptors: List<Descriptor>
) : Descriptor {
    override fun serialName(): String = name
}
