// Stand-in: rememberQrKitPainter of the QR painter library (published for desktop/iOS only), for IdentityScreen.kt.
package qrgenerator.qrkitpainter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import qrcode.QrPainter

@Composable
fun rememberQrKitPainter(data: String): QrPainter = remember(data) { QrPainter(data) }
