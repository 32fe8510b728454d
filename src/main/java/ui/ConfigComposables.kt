/*
 * Exposes the ETT worker button label from ComposableSingletons under the ui package.
 */
package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.config.ComposableSingletons

object ConfigComposables {
    /**
     * The RowScope receiver lets this lambda go straight into a Button's content slot.
     */
    val buttonContent: @Composable RowScope.() -> Unit = ComposableSingletons.ettWorkerLabel
}
