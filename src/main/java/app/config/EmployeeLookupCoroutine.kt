package app.config

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import io.ktor.client.HttpClient
import kotlinx.coroutines.withTimeout

suspend fun employeeLookupCoroutine(
    snackbarHostState: SnackbarHostState,
    isCheckingEmployee: MutableState<Boolean>,
    client: HttpClient,
    preferences: AppPreferences,
    navigateToMain: () -> Unit,
    employeeNumber: MutableState<String>,
    loginError: MutableState<Boolean>,
) {
    isCheckingEmployee.value = true
    try {
        // The timeout exception is an Exception, so the catch below also reports a 5-second
        // timeout as a connection error.
        withTimeout(5000L) {
            employeeExistsRequest(
                client,
                preferences,
                navigateToMain,
                employeeNumber,
                loginError,
            )
        }
    } catch (e: Exception) {
        // This suspends until the snackbar is dismissed, so the loader stays on until then.
        snackbarHostState.showSnackbar("Error de conexión. Verifica tu red.")
        e.printStackTrace()
    } finally {
        // Cleared in finally so the loader stops after success, error or timeout.
        isCheckingEmployee.value = false
    }
}
