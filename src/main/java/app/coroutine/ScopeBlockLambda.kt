/*
 * Wraps a ScopeBlock as a suspending lambda with two resume points. Label 0 starts the block with
 * the scope stored by create, and label 1 means the block suspended and has now resumed. invoke
 * runs a fresh copy made by create, not the receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/** Suspending lambda that runs [block] with the scope it is invoked with. */
@Suppress("UNCHECKED_CAST")
class ScopeBlockLambda(
    val block: ScopeBlock, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScopeBlockLambda(block, completion as Continuation<Any?>).also {
            it.scope = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopeBlockLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val scope = this.scope as CoroutineScope
                // The label moves to 1 before the call, so a resumption only checks the result and
                // returns Unit; the block's own return value is dropped.
                label = 1
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw
                IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
