// Alias (stand-in): `r2.B`, the short name the library code uses for kotlinx.coroutines.CoroutineScope.
package r2;

public interface B extends kotlinx.coroutines.CoroutineScope {}
