/*
 * Wraps SharedPreferences so that screens share one handle to the stored values.
 */
package app.data

import android.content.SharedPreferences

/** The app's stored values (nif, installationId, selfieDataUrl, flags). */
class AppPreferences(val sharedPreferences: SharedPreferences) {
    fun put(key: String, value: String) {
        // apply writes to disk in the background and reports no success or failure.
        sharedPreferences.edit().putString(key, value).apply()
    }
}
