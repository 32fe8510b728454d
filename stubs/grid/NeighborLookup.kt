// Stand-in: the neighbour lookup of the QR painter library, called by FunctionAdapter.kt kind 15.
package grid

import qrcode.QrMatrix

object NeighborLookup {
    /** Which of the four neighbours of (x, y) are of the same kind; outside the matrix counts as not. */
    fun neighborsAt(matrix: QrMatrix, x: Int, y: Int): Neighbors {
        val type = matrix.get(x, y)
        fun same(nx: Int, ny: Int) = nx in 0 until matrix.size && ny in 0 until matrix.size && matrix.get(nx, ny) == type
        return Neighbors(top = same(x, y - 1), bottom = same(x, y + 1), left = same(x - 1, y), right = same(x + 1, y))
    }
}
