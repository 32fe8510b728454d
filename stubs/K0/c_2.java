// Stand-in: an outlined string builder, for the Base64 encoder in dispatch/DispatchLambda1.kt.
package K0;

public final class c_2 {
    /** prefix + first + separator + second. */
    public static String p(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    private c_2() {}
}
