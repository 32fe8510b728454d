// Alias (stand-in): the obfuscated name of androidx.savedstate.serialization.SavedStateConfiguration, the real type itself.
package y0

typealias d_2 = androidx.savedstate.serialization.SavedStateConfiguration
