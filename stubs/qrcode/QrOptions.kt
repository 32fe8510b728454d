// Stand-in: the painter options (shapes, colours, logo) of the QR painter library (qrcode), read by FunctionAdapter.kt kind 15.
package qrcode

import androidx.compose.ui.graphics.Color

/** Square modules, black on white, no logo; frames and balls take the dark colour. */
class QrOptions(
    val shapes: QrShapes = QrShapes(),
    val colors: QrColors = QrColors(),
    val logo: QrLogo = QrLogo()
)

class QrShapes(
    val darkPixel: QrShape = QrShape.Square,
    val lightPixel: QrShape = QrShape.Square,
    val frame: QrShape = QrShape.SquareFrame,
    val ball: QrShape = QrShape.Square
)

class QrColors(
    val dark: SolidBrush = SolidBrush(Color.Black),
    val light: SolidBrush = SolidBrush(Color.White),
    val frame: SolidBrush = SolidBrush(Color.Unspecified),
    val ball: SolidBrush = SolidBrush(Color.Unspecified)
)

/** No logo: [shape] is null. */
class QrLogo(val shape: QrShape? = null)
