// Stand-in: the module kinds of the QR painter library (qrcode), read by FunctionAdapter.kt kind 15.
package qrcode

enum class PixelType { Dark, Light }
