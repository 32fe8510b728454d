// Stand-in: a serial descriptor of the kotlinx.serialization code in FunctionAdapter.kt.
package descriptors

interface Descriptor {
    fun serialName(): String
}
