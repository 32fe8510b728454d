// Stand-in: the neighbours of a QR module (same kind or not) in the QR painter library, used by FunctionAdapter.kt kind 15.
package grid

data class Neighbors(val top: Boolean, val bottom: Boolean, val left: Boolean, val right: Boolean) {
    companion object {
        val NONE = Neighbors(top = false, bottom = false, left = false, right = false)
    }
}
