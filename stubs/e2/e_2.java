// Alias (stand-in): the obfuscated name of Kotlin's function type, the real type itself.
package e2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
