// Stand-in: the module matrix of the QR painter library (qrcode), encoded with ZXing; read by FunctionAdapter.kt kind 15.
package qrcode

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

/** A square grid of [size] x [size] modules; [get] takes the column [x] and the row [y]. */
class QrMatrix(val size: Int) {
    private val types = Array(size * size) { PixelType.Light }

    fun get(x: Int, y: Int): PixelType = types[y * size + x]

    fun set(x: Int, y: Int, type: PixelType) {
        types[y * size + x] = type
    }

    companion object {
        /** The QR code of [data] (any Unicode text, encoded as UTF-8). */
        fun encode(data: String, level: ErrorCorrectionLevel = ErrorCorrectionLevel.M): QrMatrix {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
            val bytes = Encoder.encode(data, level, hints).matrix
            val matrix = QrMatrix(bytes.width)
            for (y in 0 until bytes.height) {
                for (x in 0 until bytes.width) {
                    matrix.set(x, y, if (bytes.get(x, y).toInt() == 1) PixelType.Dark else PixelType.Light)
                }
            }
            return matrix
        }
    }
}
