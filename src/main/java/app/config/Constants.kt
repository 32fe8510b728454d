/*
 * Keeps the masked API key in one object, so request code reads it from one place.
 */
package app.config

/** The API key, stored masked (see employeeExistsRequest). Placeholder characters: no real key. */
object Constants {
    val key: String = "ZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZZ"
}
