package app.config

import androidx.compose.runtime.MutableState
import app.data.AppPreferences

/**
 * Carga el NIF, el ID de instalación y el selfie guardados en las preferencias.
 */
class AppStateInit(
    private val prefs: AppPreferences,
    private val nifState: MutableState<String>,
    private val installationIdState: MutableState<String>,
    private val selfieUrlState: MutableState<String?>,
) : () -> Unit {
    /**
     * A missing nif or installationId becomes "". The ?: "" covers a null from the platform
     * getString.
     */
    override fun invoke() {
        val sharedPreferences = prefs.sharedPreferences
        nifState.value = sharedPreferences.getString("nif", "") ?: ""
        installationIdState.value = sharedPreferences.getString("installationId", "") ?: ""
        // A missing key gives null, so "never saved" stays distinct from a stored empty string.
        selfieUrlState.value = if (sharedPreferences.contains("selfieDataUrl")) {
            sharedPreferences.getString("selfieDataUrl", "")
        } else {
            null
        }
    }
}

/**
 * Cierra el diálogo y cierra la sesión del NIF actual.
 */
class LogoutAction(
    private val prefs: AppPreferences,
    private val onLoggedOut: () -> Unit,
    private val dialogState: MutableState<Boolean>,
    private val nifState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The dialog closes first. The NIF is read when the action runs, not when it is built.
        dialogState.value = false
        saveValue(nifState.value, true, prefs, onLoggedOut)
    }
}
