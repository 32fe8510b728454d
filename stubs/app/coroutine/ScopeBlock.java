// Stand-in: a suspending block with a CoroutineScope receiver (`suspend CoroutineScope.() -> Unit`), as the JVM sees it.
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public interface ScopeBlock extends Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {}
