// Alias (stand-in): short-named kotlinx.coroutines builders; each hands on to the real call.
package r2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.YieldKt;

public final class D {
    /** launch(scope, context, start, block) with the defaults for null arguments. */
    public static Job z(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
                        kotlin.jvm.functions.Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** yield(). */
    public static Object N(Continuation<? super Unit> continuation) {
        return YieldKt.yield(continuation);
    }

    /** context.job */
    public static Job q(kotlin.coroutines.CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** job.cancelAndJoin() */
    public static Object i(Job job, Continuation<? super Unit> continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }
}
