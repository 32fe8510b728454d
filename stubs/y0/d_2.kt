// Alias (stand-in): `y0.d_2`, the short name the library code uses for
// androidx.savedstate.serialization.SavedStateConfiguration; the real type itself.
package y0

typealias d_2 = androidx.savedstate.serialization.SavedStateConfiguration
