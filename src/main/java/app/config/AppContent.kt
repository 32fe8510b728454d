/*
 * Lays out the app's single full-screen view. A fixed-height logo band sits on top, with either
 * the identity screen or the configuration screen below it, chosen by showInstructions. An
 * optional settings button and a dialog are drawn over both. All session data arrives as
 * MutableState holders owned by the caller, so writes made here reach the caller and trigger
 * recomposition: clearing on logout, reloading from preferences, and opening or closing the
 * dialog. Apart from the remembered reload action, the composable keeps no state of its own.
 */
package app.config

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.data.AppPreferences
import app.generated.resources.Res
import app.generated.resources.logo
import org.jetbrains.compose.resources.painterResource

/**
 * Bloque principal de la UI: logo arriba, pantalla de identidad (!showInstructions) o
 * configuración (showInstructions), y con showInstructions un botón de configuración con su diálogo.
 */
@Composable
fun AppContent(
    showInstructions: Boolean,
    prefs: AppPreferences,
    deviceId: String,
    deviceJob: String,
    nifState: androidx.compose.runtime.MutableState<String>,
    installationIdState: androidx.compose.runtime.MutableState<String>,
    selfieUrlState: androidx.compose.runtime.MutableState<String?>,
    showDialogState: androidx.compose.runtime.MutableState<Boolean>
) {
    // The background is a literal that equals the theme's background value, so changing one does
    // not change the other.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(0xFF65A70B)
    ) {
        // The outer Box stacks its children in declaration order, so the settings button and the
        // dialog declared after the Column are drawn over it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Only this Column applies system-bar insets. The settings button outside it is placed
            // with a fixed padding instead.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The band is 100dp tall. Its 4dp top and 8dp bottom padding leave 88dp, and the
                // 70dp logo is centered in that space.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .padding(top = 4.dp, bottom = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The white tint keeps only the image's alpha shape and paints it solid white,
                    // whatever colors the drawable holds.
                    Image(
                        painter = painterResource(Res.drawable.logo),
                        contentDescription = "Logo Acme",
                        modifier = Modifier
                            .height(70.dp)
                            .fillMaxWidth(),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }

                // weight(1f) gives this Box all the Column height left after the logo band, so the
                // chosen screen fills the rest of the window.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (!showInstructions) {
                        // deviceJob is passed on as cipherKey. onLogout only empties the NIF and
                        // installation ID states; the selfie state and the stored preferences are
                        // not touched here.
                        IdentityScreen(
                            nif = nifState.value,
                            installationId = installationIdState.value,
                            uniqueDeviceId = deviceId,
                            cipherKey = deviceJob,
                            selfieDataUrl = selfieUrlState.value,
                            sharedPreferences = prefs,
                            onLogout = {
                                nifState.value = ""
                                installationIdState.value = ""
                            }
                        )
                    } else {
                        // Recarga los estados desde las preferencias al cerrar sesión
                        val reloadState = remember(prefs) {
                            // Keyed on prefs, remember builds one AppStateInit per preferences
                            // object. When invoked, it reads "nif", "installationId" and
                            // "selfieDataUrl" again, and sets the selfie state to null when that
                            // key is absent.
                            AppStateInit(prefs, nifState, installationIdState, selfieUrlState)
                        }
                        ConfigScreen(
                            prefs = prefs,
                            onDone = reloadState
                        )
                    }
                }
            }

            // The button only sets showDialogState to true. The dialog itself is rendered further
            // down from that state.
            if (showInstructions) {
                // Botón de configuración arriba a la derecha
                IconButton(
                    onClick = { showDialogState.value = true },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 40.dp, end = 16.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.Settings,
                        contentDescription = "Configuración",
                        tint = Color.White
                    )
                }
            }

            // This is checked outside the showInstructions branch, so a pending true still shows the
            // dialog after signing out.
            if (showDialogState.value) {
                // Both closing paths, dismissal and the confirm button, only reset
                // showDialogState. The dialog body receives the same parameters as AppContent,
                // including the dialog state.
                AlertDialog(
                    onDismissRequest = { showDialogState.value = false },
                    confirmButton = {
                        TextButton(onClick = { showDialogState.value = false }) {
                            Text("Aceptar")
                        }
                    },
                    title = { Text("Configuración") },
                    text = { ConfigScreenContent(showInstructions, prefs, deviceId, deviceJob, nifState, installationIdState, selfieUrlState, showDialogState) }
                )
            }
        }
    }
}
