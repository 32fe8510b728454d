/*
 * Builds the contents of the finish-setup button. While showLoader is true it shows a 24 dp
 * spinner with a 2 dp stroke in the theme's primary colour. Otherwise it shows the label text at
 * 16 sp.
 */
package app.config

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The flag is captured when the lambda is built, so new content must be built whenever the loading
 * state changes.
 */
fun finishButtonContent(showLoader: Boolean): @Composable RowScope.() -> Unit =
    {
        if (showLoader) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                "Finalitzar configuració",
                fontSize = 16.sp,
            )
        }
    }
