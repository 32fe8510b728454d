// Alias (stand-in): the QR painter library's image type, the same class as its QrPainter (IdentityScreenContent.kt).
package qrcode

typealias QrCodeImage = QrPainter
