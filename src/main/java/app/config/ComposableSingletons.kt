/*
 * Renders one of four dialog pieces picked by index: 0 is an acknowledge button, 1 a cancel text
 * button, 2 a column asking the user to type ETT_TOKEN, and any other value a close button. Every
 * branch shares one MutableState<Any?>. The button branches write false to it. Branch 2 reads it
 * as a String and writes each edit back through a TextStateSetter. Button labels are the fixed
 * lambdas held in ComposableSingletons.
 */
package app.config

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Dialog content blocks; index selects which block is shown for the given state.
internal class ConfigScreenContent(
    val state: MutableState<Any?>,
    val index: Int
) {
    /**
     * Being an operator, invoke lets an instance be called like a plain composable, as content().
     */
    @Composable
    operator fun invoke() {
        // Index is fixed when the instance is built, so one instance always renders the same
        // branch across recompositions.
        when (index) {
            0 -> {
                Button(
                    onClick = remember { { state.value = false } },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    content = ComposableSingletons.understoodLabel
                )
            }
            1 -> {
                TextButton(
                    onClick = remember { { state.value = false } },
                    content = ComposableSingletons.cancelLabel
                )
            }
            2 -> {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text("Para confirmar, escribe exactamente:")
                    Spacer(modifier = Modifier.height(8.dp))
                    // The token is drawn in the primary color and a title style so the user can
                    // copy it exactly as shown.
                    Text(
                        text = ETT_TOKEN,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    OutlinedTextField(
                        value = state.value as String,
                        onValueChange = remember { TextStateSetter(state, 0) },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = ComposableSingletons.confirmPlaceholder,
                        singleLine = true
                    )
                }
            }
            else -> {
                // Covers every index outside 0 to 2, including negative ones.
                TextButton(
                    onClick = remember { { state.value = false } },
                    content = ComposableSingletons.closeLabel
                )
            }
        }
    }
}
