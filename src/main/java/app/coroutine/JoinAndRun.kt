/*
 * Hand-written state machine for a suspending lambda of two arguments, the scope and the
 * continuation. [label] holds the resume point: 0 before anything has run, 1 after the join, 2
 * after the final call. Each suspending step stores the next label before it is made, so a
 * resumption re-enters invokeSuspend and falls through to the remaining steps. invoke runs a copy
 * made by create rather than the receiver, so the same instance can be started repeatedly with
 * different scopes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "OPT_IN_USAGE_ERROR")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Job

/**
 * Registers a [JoinCompletion] on the job of the invoking scope, joins [job] and then calls `r2.D.i` with [handle].
 */
@Suppress("UNCHECKED_CAST")
class JoinAndRun(
    val job: ReportingScope,
    val handle: Job,
    val timeMillis: Long,
    val guard: CompletionGuard,
    val onComplete: Ref.ObjectRef<Any?>,
    val onCancel: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    (
        JoinAndRun(job, handle, timeMillis,
            guard, onComplete, onCancel, completion as Continuation<Any?>).also { it.scope = value })

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as JoinAndRun).invokeSuspend(Result.success(Unit))

    var scope: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()

                // Both true flags ask for the JoinCompletion to be called as soon as the job
                // starts cancelling, and at once if the job is already complete.
                r2.D.q((scope as CoroutineScope).coroutineContext).
                    invokeOnCompletion(true,
                        true,
                        JoinCompletion(job, timeMillis,
                            guard, onComplete, onCancel))
                label = 1
                // Label 1 is set first, so control reaches the r2.D.i call whether join returns
                // directly or resumes later.
                if (job.join(this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        label = 2
        if (r2.D.i(handle, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
