/*
 * Builds the content of a constraint-aware box that shows the selfie selector as a square. Tapping
 * the selector launches the photo launcher.
 */
package app.config

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Example sizes: a 300 dp wide, 500 dp tall box gives min(500, 240) = 240 dp. An 800 by 900 box
 * gives 640, which is capped to 400 dp. imagePath is read inside the content, so changing it
 * redraws the selector.
 */
fun selfieContent(
    photo: PhotoLauncher,
    imagePath: MutableState<String>,
): @Composable BoxWithConstraintsScope.() -> Unit =
    {
        // Square area: 80% of the width, limited by the available height and by 400dp
        val size =
            minOf(
                maxHeight,
                maxWidth * 0.8f,
            ).coerceAtMost(400.dp)
        val onSelfieClick = { photo.launch() }
        SelfieSelector(
            imagePath.value,
            onSelfieClick,
            modifier =
                Modifier
                    .size(size)
                    .aspectRatio(1f),
        )
    }
