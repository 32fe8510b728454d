// Alias (stand-in): `n2.a_2`, the short name the library code uses for
// kotlin.text.Charsets; `b` is its ISO_8859_1, the charset Base64 text is built with.
package n2;

public final class a_2 {
    public static final java.nio.charset.Charset b = kotlin.text.Charsets.ISO_8859_1;

    private a_2() {}
}
