// Alias (stand-in): the obfuscated name of Kotlin's function type, the real type itself.
package e2;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {}
