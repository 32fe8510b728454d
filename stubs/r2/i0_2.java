// Alias (stand-in): `r2.i0_2`, the short name the library code uses for kotlinx.coroutines' internal completion
// handler (InternalCompletionHandler in the served 1.8.1); `g` is its invoke.
package r2;

public interface i0_2 extends kotlinx.coroutines.InternalCompletionHandler {
    default void g(Throwable cause) { invoke(cause); }
}
