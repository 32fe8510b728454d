package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Forwards uncaught coroutine exceptions to the scope held in [scopeRef].
 *
 * @property scopeRef Reference to the scope that receives the exceptions; it must be set before an exception arrives.
 */
class CoroutineErrorHandler(val scopeRef: Ref.ObjectRef<ReportingScope>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The `!!` throws NullPointerException if the reference is still empty when an exception
        // arrives.
        scopeRef.element!!.reportException(exception)
    }
}
