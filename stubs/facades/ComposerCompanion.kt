// Alias (stand-in): the library code's spelling `Composer.Companion_2.getEmpty()` of
// androidx.compose.runtime.Composer.Companion.Empty.
package facades

import androidx.compose.runtime.Composer

/** `Composer.Companion_2`: Composer's companion object itself. */
val Composer.Companion.Companion_2: Composer.Companion get() = this

/** `getEmpty()`: Composer.Empty. */
fun Composer.Companion.getEmpty(): Any = Composer.Empty
