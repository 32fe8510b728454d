// Alias (stand-in): the obfuscated name of kotlin.time.Duration.Companion; only Kotlin names it.
package o2

typealias b_2 = kotlin.time.Duration.Companion
