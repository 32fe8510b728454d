/*
 * Decodes a data URL into an ImageBitmap in a launched effect and shows it cropped to fill the
 * modifier's bounds. Nothing is drawn until a bitmap is ready.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

@Composable
fun DataUrlImage(
    dataUrl: String,
    modifier: Modifier,
    contentDescription: String? = null
) {
    // Keyed on dataUrl, so a new URL resets the state to null and hides the previous image until
    // decoding finishes.
    val bitmapState = remember(dataUrl) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(dataUrl) {
        // The effect restarts when dataUrl changes, which cancels any unfinished run for the old
        // URL.
        bitmapState.value = DataUrlDecoder(dataUrl)
    }
    val bitmap = bitmapState.value
    if (bitmap != null) {
        Image(
            bitmap = bitmap,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}
