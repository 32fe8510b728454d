// Stand-in: a one-colour brush of the QR painter library (qrcode), read by FunctionAdapter.kt kind 15.
package qrcode

import androidx.compose.ui.graphics.Color

/** A brush of one [color]; Color.Unspecified means "not set". */
class SolidBrush(val color: Color)
