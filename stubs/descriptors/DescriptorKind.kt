// Stand-in: the serial kinds of the kotlinx.serialization code in FunctionAdapter.kt.
package descriptors

enum class DescriptorKind { CONTEXTUAL }
