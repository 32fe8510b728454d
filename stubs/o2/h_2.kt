// Alias (stand-in): `o2.h_2`, the short name the library code uses for kotlin.time's DurationKt facade; `i` is its
// private parseDuration(value, strictIso), which hands on to the public parser and rethrows the parser's own error
// unwrapped.
package o2

import kotlin.time.Duration

object h_2 {
    @JvmStatic
    fun i(value: String, strictIso: Boolean): Duration = try {
        if (strictIso) Duration.parseIsoString(value) else Duration.parse(value)
    } catch (e: IllegalArgumentException) {
        throw e.cause as? IllegalArgumentException ?: e
    }
}
