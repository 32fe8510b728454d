/*
 * Runs the employee check under a five-second limit and keeps a busy flag raised while it runs.
 * The check is also wrapped in a two-argument coroutine object. Calling that object's invoke makes
 * a fresh copy bound to the supplied continuation and starts it through invokeSuspend. The label
 * field records whether the lookup has already been called, so a later resume of the same object
 * only checks its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.config

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.data.AppPreferences
import io.ktor.client.HttpClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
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
    // The finally block clears this flag after success, failure or timeout alike, so the UI cannot
    // stay stuck in the busy state.
    isCheckingEmployee.value = true
    try {
        // If the request runs longer than 5000 ms, withTimeout throws
        // TimeoutCancellationException, which is an Exception, so the catch below reports it like
        // any connection error.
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
        snackbarHostState.showSnackbar("Error de conexión. Verifica tu red.")
        e.printStackTrace()
    } finally {
        isCheckingEmployee.value = false
    }
}

/** The coroutine that LaunchSubmitAction launches: runs [employeeLookupCoroutine] with its values. */
@Suppress("UNCHECKED_CAST")
class EmployeeLookupCoroutine(
    val snackbarHostState: SnackbarHostState,
    val isCheckingEmployee: MutableState<Boolean>,
    val client: HttpClient,
    val preferences: AppPreferences,
    val navigateToMain: () -> Any?,
    val employeeNumber: MutableState<String>,
    val loginError: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * It is 0 before the lookup is called and 1 afterwards; any other value makes invokeSuspend
     * throw.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EmployeeLookupCoroutine(
            snackbarHostState, isCheckingEmployee, client, preferences, navigateToMain,
            employeeNumber, loginError, completion as Continuation<Any?>
        )

    /**
     * Only p2 is used, as the continuation for the new copy; create ignores p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as EmployeeLookupCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed in with the first start is rethrown before any request is made.
                result.getOrThrow()
                label = 1
                // The suspend function called with this object as its continuation
                val lookup = ::employeeLookupCoroutine as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                val done = lookup(
                    snackbarHostState, isCheckingEmployee, client, preferences,
                    navigateToMain, employeeNumber, loginError, this
                )
                // If the lookup suspends, the marker is returned up the chain. When the request
                // later finishes, this same object is resumed with label 1, and that branch
                // rethrows any failure it receives.
                if (done === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
