// Stand-in: the class descriptor builder of the kotlinx.serialization code in FunctionAdapter.kt.
package descriptors

class DescriptorBuilder {
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<Descriptor>()

    companion object {
        /** Adds the element [name] described by [descriptor] to [builder]. */
        fun element(builder: DescriptorBuilder, name: String, descriptor: Descriptor) {
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
