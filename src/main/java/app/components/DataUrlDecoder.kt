/*
 * Turns the Base64 part of a data URL into a Compose image, and returns null at each step that
 * cannot produce one.
 */
package app.components

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** The image of a data URL (the Base64 after "base64,"), or null when the text holds none. */
fun DataUrlDecoder(dataUrl: String): ImageBitmap? {
    // The empty default sends text without "base64," to the null return; for example "Sin selfie"
    // gives "".
    val encoded = dataUrl.substringAfter("base64,", "")
    if (encoded.isEmpty()) return null
    val bytes = try {
        Base64.decode(encoded, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        // Malformed Base64 throws IllegalArgumentException, which is turned into null here.
        return null
    }
    // decodeByteArray returns null for bytes that are not an image, so valid Base64 of other data
    // also gives null.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
}
