/*
 * Test helper that prepares the Robolectric application before MainActivity starts, and reads
 * values back from the running UI. prepare must run before each ActivityScenario.launch, because
 * the screens read ANDROID_ID and the stored preferences when they first compose.
 */
package app

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric

/** The host's part before MainActivity starts: a device id, the resources provider, stored values. */
object AppHost {
    val context: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * This is the same file name that AppScreen opens, so values written here are the ones the app
     * reads.
     */
    val prefs get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun prepare(deviceId: String = "a1b2c3d4e5f6a7b8", stored: Map<String, Any> = emptyMap()) {
        // The app upper-cases this value, so the default "a1b2c3d4e5f6a7b8" is shown as
        // "A1B2C3D4E5F6A7B8".
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        // Registers AndroidContextProvider under packageName +
        // ".resources.AndroidContextProvider", so the Compose resources library can get a context
        // inside the test.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, context.packageName + ".resources.AndroidContextProvider")
        val editor = prefs.edit()
        for ((key, value) in stored) {
            // Booleans are stored as booleans and everything else through toString, so an Int
            // would be read back as a String.
            if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, value.toString())
        }
        // commit writes synchronously, so the values are in place before the activity reads them.
        editor.commit()
    }

    /** The text of the device panel's "Trabajo" card, the job code as the app shows it (the settings dialog is open). */
    fun shownJobCode(rule: ComposeTestRule): String =
        rule.onNode(hasParent(hasAnyChild(hasText("Trabajo"))) and !hasText("Trabajo")).fetchSemanticsNode()
            .config[SemanticsProperties.Text].joinToString("")
}
