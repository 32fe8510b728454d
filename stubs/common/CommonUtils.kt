// Stand-in: the helpers of the QR painter library, called by FunctionAdapter.kt kind 15.
package common

import androidx.compose.ui.graphics.isSpecified
import qrcode.SolidBrush

object CommonUtils {
    /** Whether [brush] has a colour of its own. */
    fun isSpecified(brush: SolidBrush): Boolean = brush.color.isSpecified

    /** [init]'s value, made on first use. */
    fun <T> lazyValue(init: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, init)
}
