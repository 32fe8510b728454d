// Alias (stand-in): the obfuscated name of kotlin.Unit; `a` is Unit.INSTANCE itself.
package O1;

public final class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
