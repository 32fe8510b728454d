// Alias (stand-in): `o2.b_2`, the short name the library code uses for
// kotlin.time.Duration.Companion; only Kotlin names it.
package o2

typealias b_2 = kotlin.time.Duration.Companion
