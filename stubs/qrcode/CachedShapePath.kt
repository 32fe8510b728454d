// Stand-in: the once-built shape path of the QR painter library (qrcode), used by FunctionAdapter.kt kind 15.
package qrcode

import androidx.compose.ui.graphics.Path
import kotlin.jvm.internal.Ref

/** Returns [shapePath]'s path, building it on the first call only; [built] records that it was built. */
class CachedShapePath(
    private val shapePath: ShapePath,
    private val built: Ref.BooleanRef,
    val painter: QrPainter,
    val size: Float
) : () -> Path {
    override fun invoke(): Path {
        if (!built.element) {
            shapePath.invoke()
            built.element = true
        }
        return shapePath.target
    }
}
