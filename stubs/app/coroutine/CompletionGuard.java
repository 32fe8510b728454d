// Stand-in: kotlinx-coroutines-test's internal AtomicBoolean (runTest's `testBodyFinished`) as atomicfu compiles it:
// an int set through STATE_UPDATER; 1 once the test body has finished.
package app.coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionGuard {
    public volatile int state;

    public static final AtomicIntegerFieldUpdater<CompletionGuard> STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CompletionGuard.class, "state");
}
