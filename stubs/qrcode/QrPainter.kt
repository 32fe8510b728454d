// Stand-in: the QR code painter of the QR painter library (qrcode, published for desktop/iOS only); it draws through FunctionAdapter.kt kind 15.
package qrcode

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import app.compose.FunctionAdapter
import support.BrushLoader

/** Paints the QR code of [data] as square modules, black on white, filling the smaller side. */
class QrPainter(val data: String) : Painter() {
    val options = QrOptions()
    val matrix: QrMatrix = QrMatrix.encode(data)

    /** Modules of quiet zone around the code inside [matrix]: none, the screen puts the code on white. */
    val offset: Int = 0
    val codeSize: Int = matrix.size - 2 * offset

    /** Origins of the three finder frames and of their balls, in modules. */
    val framePositions: List<Pair<Int, Int>> =
        listOf(offset to offset, offset to offset + codeSize - 7, offset + codeSize - 7 to offset)
    val ballPositions: List<Pair<Int, Int>> = framePositions.map { (x, y) -> x + 2 to y + 2 }

    /** Square, so that ContentScale.Fit centres the code. */
    override val intrinsicSize: Size get() = Size(matrix.size * 10f, matrix.size * 10f)

    /** The square that the code takes in [scope]. */
    fun sizeIn(scope: DrawScope): Size {
        val side = Math.min(scope.size.width, scope.size.height)
        return Size(side, side)
    }

    /** One-colour brushes are filled as one path, never module by module. */
    fun drawsDarkSeparately(): Boolean = false

    fun drawsLightSeparately(): Boolean = false

    /** Cells covered by a finder frame (drawn as one shape) are left out of the module pass. */
    fun isSkipped(x: Int, y: Int): Boolean =
        framePositions.any { (fx, fy) -> x in fx until fx + 7 && y in fy until fy + 7 }

    fun brushFor(brush: SolidBrush, size: Float): BrushLoader = BrushLoader(brush, size)

    override fun DrawScope.onDraw() {
        FunctionAdapter(this@QrPainter, 15).invoke(this)
    }
}
