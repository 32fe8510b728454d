// Stand-in: a table of byte values that SuffixRuleMatcher reads but does not use.
package util;

public final class ByteTables {
    private ByteTables() {}

    public static final byte[] table = new byte[0];
}
