/*
 * Starts an employee lookup when invoked. It builds an EmployeeLookupCoroutine from the snackbar
 * host, the checking, number and error states, the HTTP client, the preferences and the callback,
 * then launches it in the captured scope. invoke returns at once, and the lookup runs on its own.
 */
package app.config;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.data.AppPreferences;
import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Llança dins l'àmbit de coroutines la tasca que fa servir el client HTTP.

public final class LaunchSubmitAction extends Object implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;
    public final MutableState isCheckingEmployee;
    public final HttpClient httpClient;
    public final AppPreferences appPreferences;
    public final Function0 callback;
    public final MutableState employeeNumber;
    public final MutableState loginError;

    public LaunchSubmitAction(kotlinx.coroutines.CoroutineScope scope, SnackbarHostState snackbarHostState, MutableState isCheckingEmployee, HttpClient httpClient, AppPreferences appPreferences, Function0 callback, MutableState employeeNumber, MutableState loginError) {
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.isCheckingEmployee = isCheckingEmployee;
        this.httpClient = httpClient;
        this.appPreferences = appPreferences;
        this.callback = callback;
        this.employeeNumber = employeeNumber;
        this.loginError = loginError;
    }

    @Override
    public final Object invoke() {
        // A new coroutine object is built on each call, so every invocation starts its own lookup.
        // The scope itself is not passed in, and the last argument is null.
        EmployeeLookupCoroutine coroutine = new EmployeeLookupCoroutine(this.snackbarHostState, this.isCheckingEmployee, this.httpClient, this.appPreferences, this.callback, this.employeeNumber, this.loginError, null);
        // EmptyCoroutineContext adds nothing to the scope's context, and the DEFAULT start
        // schedules the body right away. Cancelling the scope also cancels a lookup that is still
        // running.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
