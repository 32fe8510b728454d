/*
 * Robolectric UI tests of the identity screen. They check the shown NIF, selfie and QR code, work
 * out again the text the QR should encode, and walk through the hidden logout gesture. The shift
 * key is not written into the test; it is read from the job code shown in the device panel on a
 * start without a stored NIF, so the test follows whatever JobCode holds.
 */
package app

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miquelrrdev.qridentity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import qrcode.QrPainter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

@RunWith(AndroidJUnit4::class)
class IdentityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * With both nif and installationId stored, AppScreen finds no empty value and shows the
     * identity screen rather than setup.
     */
    private val stored = mapOf("nif" to "12345678Z", "installationId" to "inst-42", "has_seen_instructions" to true)

    /** The painter of the Image that shows the QR code, read from its paint modifier. */
    private fun qrText(): String {
        // The unmerged tree is used because the content description is on the Image node itself.
        val node = rule.onNodeWithContentDescription("QR Code", useUnmergedTree = true).fetchSemanticsNode()
        // The painter is read by reflection: the test takes the modifier whose class is named
        // PainterElement and reads its private painter field, so renaming either breaks this
        // helper.
        val painter = node.layoutInfo.getModifierInfo().map { it.modifier }
            .first { it.javaClass.simpleName == "PainterElement" }
            .let { element -> element.javaClass.getDeclaredField("painter").also { it.isAccessible = true }.get(element) as Painter }
        // data is the string that the QrPainter encodes.
        return (painter as QrPainter).data
    }

    /** The job code as the device panel shows it, read on a start without a stored NIF. */
    private fun shownJobCode(): String {
        // Only the instructions flag is stored, so the NIF is empty and the app opens setup, where
        // the Configuración button is present.
        AppHost.prepare(stored = mapOf("has_seen_instructions" to true))
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithContentDescription("Configuración").performClick()
            // The return sits inside use, so this scenario closes before the caller launches the
            // next one.
            return AppHost.shownJobCode(rule)
        }
    }

    private fun expectedTexts(device: String, key: String): Set<String> {
        // Windows are 10 seconds long, and both the current and the previous one are accepted, so
        // crossing a boundary between rendering and checking still passes. For example, 123456 ms
        // gives window 12, padded to "00012".
        val now = System.currentTimeMillis() / 10000
        return setOf(now - 1, now).map { window ->
            "12345678Z:$device:${window.toString().padStart(5, '0')}:app"
                .mapIndexed { i, c -> ((c.code + key[i % key.length].code) % 65536).toChar() }.joinToString("")
        }.toSet()
    }

    private fun selfieDataUrl(): String {
        val out = ByteArrayOutputStream()
        // A 40×40 all-black JPEG, enough for the app to decode and show.
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", out)
        return "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(out.toByteArray())
    }

    @Test
    fun identityScreenShowsNifSelfieAndTheShiftedQr() {
        // The key comes from its own launch first; prepare then overwrites the preferences for the
        // launch under test.
        val key = shownJobCode()
        AppHost.prepare(deviceId = "abc123", stored = stored + ("selfieDataUrl" to selfieDataUrl()))
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithContentDescription("Selfie").assertIsDisplayed()
            rule.onNodeWithText("12345678Z").assertIsDisplayed()
            rule.onNodeWithContentDescription("QR Code").assertIsDisplayed()
            // "abc123" must appear upper-cased in the encoded text.
            assertTrue(qrText() in expectedTexts("ABC123", key))
        }
    }

    @Test
    fun blankDeviceIdUsesTheInstallationId() {
        val key = shownJobCode()
        // With a blank device id, the QR text must carry installationId "inst-42" unchanged in its
        // place.
        AppHost.prepare(deviceId = "", stored = stored)
        ActivityScenario.launch(MainActivity::class.java).use {
            assertTrue(qrText() in expectedTexts("inst-42", key))
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun hiddenLogoutInLandscape() = hiddenLogoutClearsPreferencesOnlyWhileTheSelfieFlagIsOff()

    @Test
    fun hiddenLogoutClearsPreferencesOnlyWhileTheSelfieFlagIsOff() {
        AppHost.prepare(stored = stored)
        ActivityScenario.launch(MainActivity::class.java).use {
            // The selfie panel: the clickable node that is neither the NIF nor the QR code.
            rule.onNode(hasClickAction() and !hasText("12345678Z") and !hasContentDescription("QR Code")
                and !hasContentDescription("Configuración"), useUnmergedTree = false).performClick()
            // After the selfie tap the flag is on, so the QR tap and the NIF tap do nothing; the
            // NIF stays shown and stored.
            rule.onNodeWithContentDescription("QR Code").performClick()
            rule.onNodeWithText("12345678Z").performClick()
            rule.onNodeWithText("12345678Z").assertIsDisplayed()
            assertEquals("12345678Z", AppHost.prefs.getString("nif", null))
        }
        // A new launch starts with the flag off again, so QR then NIF clears every preference and
        // the app falls back to the setup screen.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithContentDescription("QR Code").performClick()
            rule.onNodeWithText("12345678Z").performClick()
            rule.onNodeWithText("Finalitzar configuració").assertIsDisplayed()
            assertTrue(AppHost.prefs.all.isEmpty())
        }
    }
}
