/*
 * Checks what MainActivity shows at launch for a given stored state. A fresh install gets the
 * setup screen with a one-time ID de dispositivo dialog, and the settings button opens a device
 * panel. Each test seeds state through AppHost.prepare before launching. The first test launches
 * twice without reseeding, so the second launch sees what the first stored.
 */
package app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.util.JobCode
import com.miquelrrdev.qridentity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun freshStartShowsSetupAndTheFirstRunDialogOnce() {
        AppHost.prepare()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithContentDescription("Logo Acme").assertIsDisplayed()
            rule.onNodeWithContentDescription("Configuración").assertIsDisplayed()
            rule.onNodeWithText("Finalitzar configuració").assertIsDisplayed()
            rule.onNodeWithText("ID de dispositivo").assertIsDisplayed()
            // Accepting the dialog is what stores has_seen_instructions, which is checked after
            // the activity closes.
            rule.onNodeWithText("Aceptar").performClick()
            rule.onNodeWithText("ID de dispositivo").assertDoesNotExist()
        }
        assertTrue(AppHost.prefs.getBoolean("has_seen_instructions", false))
        // No prepare here: the prefs from the first launch carry over, so the dialog must stay
        // away.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Finalitzar configuració").assertIsDisplayed()
            rule.onNodeWithText("ID de dispositivo").assertDoesNotExist()
        }
    }

    @Test
    fun settingsDialogShowsTheDevicePanel() {
        AppHost.prepare(deviceId = "abc123def", stored = mapOf("nif" to "12345678Z", "has_seen_instructions" to true))
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("ID de dispositivo").assertDoesNotExist()
            rule.onNodeWithContentDescription("Configuración").performClick()
            // The device ID was seeded in lowercase and is shown in uppercase.
            rule.onNodeWithText("ABC123DEF").assertExists()
            val jobCode = AppHost.shownJobCode(rule)
            assertEquals(8, jobCode.length)
            // Only the length and the inequality with JobCode.chars are checked, not the code's
            // value.
            assertNotEquals(JobCode.chars, jobCode)
            rule.onNodeWithText("NIF: 12345678Z").assertExists()
            // The seeded map has no installationId, so nothing follows the label.
            rule.onNodeWithText("ID Instalación: ").assertExists()
            rule.onNodeWithText("Sin selfie").assertExists()
        }
    }
}
