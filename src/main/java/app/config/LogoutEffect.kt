/*
 * Clears every stored preference and calls the logout callback, but only when the shared screen
 * flags show clear-on-exit requested, hidden, and enabled.
 */
package app.config

import androidx.compose.runtime.MutableState
import app.data.AppPreferences

internal class LogoutEffect(
    private val preferences: AppPreferences,
    private val onLogout: () -> Unit,
    private val clearOnExit: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>
) {
    fun run() {
        if (clearOnExit.value && !isVisible.value && isEnabled.value) {
            val prefs = preferences.sharedPreferences
            val editor = prefs.edit()
            // Every existing key is queued for removal, then apply commits the edit before
            // onLogout runs.
            val allKeys = prefs.all.keys
            allKeys.forEach { key ->
                editor.remove(key)
            }
            editor.apply()
            onLogout()
        }
    }
}
