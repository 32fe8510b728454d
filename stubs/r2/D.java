// Alias (stand-in): short-named kotlinx.coroutines builders; each hands on to the real call.
package r2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.YieldKt;

public final class D {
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
