// Alias (stand-in): `o2.c_2`, the short name the library code uses for kotlin.time.Duration's statics.
// c_2(value), the boxing constructor, gives the Duration itself. `g` is Duration.INVALID of newer stdlibs, which
// their parser never returns; the served one has no such sentinel (it throws), so `g` is null, which no parse
// result equals either.
package o2

import kotlin.time.Duration

object c_2 {
    val g: Duration? = null

    operator fun invoke(value: Duration): Duration = value
}
