// Stand-in: the path builder of the QR painter library (qrcode), used by FunctionAdapter.kt kind 15.
package qrcode

import androidx.compose.ui.graphics.Path
import grid.Neighbors

/** Builds [shape] at [size] into [target] and returns it. */
class ShapePath(val target: Path, private val shape: QrShape, private val size: Float) : () -> Path {
    override fun invoke(): Path {
        target.rewind()
        shape.appendTo(target, size, Neighbors.NONE)
        return target
    }
}
