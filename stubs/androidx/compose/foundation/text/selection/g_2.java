// Stand-in: an outlined string builder (short name), for the Base64 encoder in dispatch/DispatchLambda1.kt.
package androidx.compose.foundation.text.selection;

public final class g_2 {
    /** prefix + value. */
    public static String p(int value, String prefix) {
        return prefix + value;
    }

    private g_2() {}
}
