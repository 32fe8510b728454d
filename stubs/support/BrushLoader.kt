// Stand-in: the brush maker of the QR painter library, used by FunctionAdapter.kt kind 15.
package support

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import qrcode.SolidBrush

/** Makes the Compose brush of [brush] for an area [size] pixels wide. */
class BrushLoader(val brush: SolidBrush, val size: Float) : () -> Brush {
    val factory: () -> Brush = { SolidColor(brush.color) }

    override fun invoke(): Brush = factory()
}
