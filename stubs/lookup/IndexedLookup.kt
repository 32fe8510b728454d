// Stand-in: an index-to-value lookup of the library code in FunctionAdapter.kt (kind 16).
package lookup

fun interface IndexedLookup {
    fun valueAt(index: Int): Any?
}
