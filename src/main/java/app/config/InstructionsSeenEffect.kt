/*
 * Holds the label lambdas shared by the dialog buttons, the token the user must type, and a
 * one-time check that records whether the instructions were seen. The labels are RowScope content
 * for Button and TextButton, created once so each call gets the same instance.
 * InstructionsSeenEffect makes the instructions visible only the first time it runs with
 * showInstructions true. It then stores a flag so that later calls leave visibleState untouched.
 */
package app.config

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.data.AppPreferences

internal object ComposableSingletons {
    val understoodLabel: @Composable RowScope.() -> Unit = {
        Text("Entendido")
    }

    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    val confirmLabel: @Composable RowScope.() -> Unit = {
        Text("Confirmar")
    }

    val closeLabel: @Composable RowScope.() -> Unit = {
        Text("Cerrar")
    }

    val ettWorkerLabel: @Composable RowScope.() -> Unit = {
        Text("Soy Trabajador de ETT")
    }

    val staffLabel: @Composable RowScope.() -> Unit = {
        Text("Soy plantilla EjemploAgro")
    }

    val confirmPlaceholder: @Composable () -> Unit = {
        Text("Para confirmar, escribe exactamente:")
    }

}

/**
 * This token is displayed in the confirmation branch of ConfigScreenContent as the exact text to
 * type.
 */
internal val ETT_TOKEN = "ETT"

internal suspend fun InstructionsSeenEffect(
    showInstructions: Boolean,
    prefs: AppPreferences,
    visibleState: MutableState<Boolean>
) {
    if (showInstructions) {
        val p = prefs.sharedPreferences
        // With the false default, a missing key counts as not yet seen, so the first run shows the
        // instructions.
        if (!p.getBoolean("has_seen_instructions", false)) {
            visibleState.value = true
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a second call in the same process already reads true.
            p.edit().putBoolean("has_seen_instructions", true).apply()
        }
    }
}
