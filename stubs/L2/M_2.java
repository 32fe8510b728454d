// Alias (stand-in): short-named kotlinx.serialization.json.internal StringOpsKt members; each hands on to the real call.
package L2;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class M_2 {
    /** StringBuilder.printQuoted(value). */
    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
