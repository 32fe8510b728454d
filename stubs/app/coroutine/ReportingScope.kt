// Stand-in: kotlinx-coroutines-test's internal TestScopeImpl (not on the main class path), the scope of runTest's test
// body, whose coroutine is `job`; uncaught exceptions are reported to it and kept once each.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

class ReportingScope(val job: Job) {
    private val reported = mutableListOf<Throwable>()

    val reportedExceptions: List<Throwable>
        get() = synchronized(reported) { reported.toList() }

    fun reportException(exception: Throwable) {
        synchronized(reported) { if (exception !in reported) reported += exception }
    }

    /** The suspending join() of the scope's coroutine, called with its continuation. */
    fun join(continuation: Continuation<Unit>): Any? = joinJob.startCoroutineUninterceptedOrReturn(job, continuation)

    private companion object {
        val joinJob: suspend Job.() -> Unit = Job::join
    }
}
