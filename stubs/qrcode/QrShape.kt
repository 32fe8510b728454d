// Stand-in: the module/frame/ball shapes of the QR painter library (qrcode), drawn by FunctionAdapter.kt kind 15.
package qrcode

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import grid.Neighbors

/** Appends its outline, [size] pixels wide and starting at (0, 0), to a path. */
fun interface QrShape {
    fun appendTo(path: Path, size: Float, neighbors: Neighbors)

    companion object {
        /** A filled square (modules and balls). */
        val Square = QrShape { path, size, _ -> path.addRect(Rect(0f, 0f, size, size)) }

        /** A square ring one seventh of its size wide (finder frames); its hole needs the even-odd rule. */
        val SquareFrame = QrShape { path, size, _ ->
            val width = size / 7
            path.addRect(Rect(0f, 0f, size, size))
            path.addRect(Rect(width, width, size - width, size - width))
        }
    }
}
