// Alias (stand-in): the JVM facade androidx.compose.runtime.ComposerKt, which Kotlin cannot name; each member hands on to the real call.
package facades;

public final class ComposerKt {
    public static boolean isTraceInProgress() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }

    private ComposerKt() {}
}
