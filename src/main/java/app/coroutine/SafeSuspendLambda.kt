/*
 * Suspending lambda built as a state machine with three resume points stored in [label]: 0 runs
 * r2.D.N, 1 resumes after it, and 2 resumes after [block]. The guard is written only once the
 * block has been reached, so a failure from r2.D.N leaves it untouched, whether thrown directly or
 * delivered on resumption with label 1. invoke always runs a fresh copy from create, which carries
 * the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Suspending lambda that first calls `r2.D.N`, then runs [block] with the invoking scope;
 * [guard] is marked once the block returns or throws.
 */
@Suppress("UNCHECKED_CAST")
class SafeSuspendLambda(
    block: (Any?, Any?) -> Any?, val guard: CompletionGuard, completion: Continuation<Any?>?)
    : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Must be a SuspendLambda at runtime, or construction throws ClassCastException; create passes
     * it back as a plain function type.
     */
    val block: SuspendLambda = block as SuspendLambda
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SafeSuspendLambda(block as (Any?, Any?) -> Any?, guard, completion as Continuation<Any?>).also { it.scope = value }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ReportingScope, p2 as Continuation<*>) as SafeSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val guard = this.guard
        val scope: ReportingScope
        when (label) {
            0 -> {
                result.throwOnFailure()
                scope = this.scope as ReportingScope
                this.scope = scope
                label = 1
                if (r2.D.N(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                scope = this.scope as ReportingScope
                result.throwOnFailure()
            }
            // Resumed after the block suspended. The guard is written on success and on failure,
            // so it is set however the block ends.
            2 -> {
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    CompletionGuard.STATE_UPDATER.set(guard, 1)
                    throw e
                }
                CompletionGuard.STATE_UPDATER.set(guard, 1)
                return Unit
            }
            else -> throw
                IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val block = this.block
            // While the block runs, the scope lives on only in the local, so a suspended instance
            // no longer holds it.
            this.scope = null
            label = 2
            if ((block as (Any?, Any?) -> Any?).invoke(scope, this) === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            CompletionGuard.STATE_UPDATER.set(guard, 1)
            throw e
        }
        CompletionGuard.STATE_UPDATER.set(guard, 1)
        return Unit
    }
}
