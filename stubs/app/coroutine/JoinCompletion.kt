// Stand-in: the handler that kotlinx-coroutines-test's runTest puts on its timeout's job. On a timeout it stores the
// timeout error and the cancellation in the two refs and cancels the test scope's coroutine with it.
package app.coroutine

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class JoinCompletion(
    val scope: ReportingScope,
    val timeMillis: Long,
    val testBodyFinished: CompletionGuard,
    val timeoutError: Ref.ObjectRef<Any?>,
    val cancellation: Ref.ObjectRef<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause !is TimeoutCancellationException) return
        val activeChildren = scope.job.children.filter(Job::isActive).toList()
        val finished = testBodyFinished.state == 1
        timeoutError.element = AssertionError("After waiting for $timeMillis ms, " + when {
            finished && activeChildren.isNotEmpty() -> "there were active child jobs: $activeChildren"
            finished -> "the test completed, but only after the timeout"
            else -> "the test body did not run to completion"
        })
        val cancelled = CancellationException("The test timed out")
        cancellation.element = cancelled
        scope.job.cancel(cancelled)
    }
}
