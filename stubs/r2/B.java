// Alias (stand-in): the obfuscated name of kotlinx.coroutines.CoroutineScope.
package r2;

public interface B extends kotlinx.coroutines.CoroutineScope {}
