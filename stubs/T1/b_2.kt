// Alias (stand-in): the short-named constructor of kotlin.coroutines.CombinedContext, taking (element, left) as the
// library code passes them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T1

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext

fun b_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = CombinedContext(left, element)
