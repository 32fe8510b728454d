// Alias (stand-in): obfuscated kotlinx.coroutines builders; each hands on to the real call.
package r2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class D {
    /** launch(scope, context, start, block) with the defaults for null arguments. */
    public static Job z(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
                        kotlin.jvm.functions.Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
