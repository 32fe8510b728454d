package app.config;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.data.AppPreferences;
import io.ktor.client.HttpClient;

// Llança dins l'àmbit de coroutines la tasca que fa servir el client HTTP.

public final class LaunchSubmitAction extends Object implements e2.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;
    public final MutableState firstState;
    public final HttpClient httpClient;
    public final AppPreferences appPreferences;
    public final e2.a_2 callback;
    public final MutableState secondState;
    public final MutableState thirdState;

    public LaunchSubmitAction(kotlinx.coroutines.CoroutineScope scope, SnackbarHostState snackbarHostState, MutableState firstState, HttpClient httpClient, AppPreferences appPreferences, e2.a_2 callback, MutableState secondState, MutableState thirdState) {
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.firstState = firstState;
        this.httpClient = httpClient;
        this.appPreferences = appPreferences;
        this.callback = callback;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Every call builds a new coroutine with the current objects and launches it in scope. invoke
     * returns at once without waiting for it.
     */
    @Override
    public final Object invoke() {
        // The MutableState objects themselves are handed over, so the coroutine sees later changes
        // to them and its writes reach the UI.
        EmployeeLookupCoroutine coroutine = new EmployeeLookupCoroutine(this.snackbarHostState, this.firstState, this.httpClient, this.appPreferences, this.callback, this.secondState, this.thirdState, null);
        r2.D.z(this.scope, null, null, coroutine, 3);
        return O1.y_2.a;
    }
}
