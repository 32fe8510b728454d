// Stand-in: the Base64 alphabets (private in kotlin.io.encoding), for the encoder in dispatch/DispatchLambda1.kt.
package b2;

import java.nio.charset.StandardCharsets;

public final class d_2 {
    /** The standard alphabet (RFC 4648, table 1). */
    public static final byte[] a =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
    /** The url-safe alphabet (RFC 4648, table 2). */
    public static final byte[] c =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(StandardCharsets.US_ASCII);

    private d_2() {}
}
