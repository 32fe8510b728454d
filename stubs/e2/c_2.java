// Alias (stand-in): the obfuscated name of Kotlin's function type, the real type itself.
package e2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
