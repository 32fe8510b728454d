/*
 * Holds the masked job code, which AppScreen unmasks character by character.
 */
package app.util

/** The job code, stored masked (see AppScreen). Placeholder characters: no real code. */
object JobCode {
    val chars: String = "ZZZZZZZZ"
}
