/*
 * Robolectric tests of the selfie flow, from the tap through the camera permission and then the
 * gallery or the camera, down to the data URL stored in preferences, plus the decoder on good and
 * bad input. Each test delivers the permission and activity results by hand through Robolectric
 * shadows, because no real camera or picker runs.
 */
package app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.components.DataUrlDecoder
import com.miquelrrdev.qridentity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@RunWith(AndroidJUnit4::class)
class SelfieTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * This matches the authority launchCamera uses, so URIs built here resolve through the same
     * provider.
     */
    private val authority get() = AppHost.context.packageName + ".fileprovider"

    @Before
    fun host() {
        // Only the instructions flag is stored, so every test starts on setup with the selfie
        // placeholder showing.
        AppHost.prepare(stored = mapOf("has_seen_instructions" to true))
        // The provider is created so that getUriForFile and openOutputStream resolve content URIs
        // in the test.
        Robolectric.buildContentProvider(FileProvider::class.java).create()
    }

    private fun jpeg(width: Int, height: Int): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpg", out)
        return out.toByteArray()
    }

    /** Taps the selfie area and answers the camera permission; returns the intent the app started. */
    private fun tapSelfie(activity: Activity, granted: Boolean): Intent {
        // The placeholder text exists only while no selfie is stored.
        rule.onNodeWithText("Toca aquí para añadir tu selfie").performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The permission is also granted on the shadow application, so later permission checks
        // agree with the result reported below.
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is handed to the activity directly, which passes it on to the callback
        // registered for the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // peek leaves the started intent queued, so receiveResult can answer that same intent.
        return shadowOf(activity).peekNextStartedActivityForResult().intent
    }

    private fun storedImageSize(): Pair<Int, Int> {
        val stored = AppHost.prefs.getString("selfieDataUrl", null)!!
        assertTrue(stored.startsWith("data:image/jpeg;base64,"))
        // The prefix is stripped and the rest decoded with Android's Base64, like the app's
        // decoder.
        val bytes = Base64.decode(stored.substringAfter("base64,"), Base64.DEFAULT)
        val image = ImageIO.read(bytes.inputStream())
        return image.width to image.height
    }

    @Test
    fun refusedPermissionPicksFromTheGalleryAndStoresAShrunkSelfie() {
        // The 2400×1800 image is larger than the limit, so it must be shrunk; halving to 1200×900,
        // for example, would pass.
        val picked = File(AppHost.context.cacheDir, "picked.jpg").apply { writeBytes(jpeg(2400, 1800)) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val intent = tapSelfie(activity, granted = false)
                assertEquals(Intent.ACTION_GET_CONTENT, intent.action)
                assertEquals("image/*", intent.type)
                val uri = FileProvider.getUriForFile(activity, authority, picked)
                // The result's data carries the picked file's content URI, just as a gallery pick
                // would.
                shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(uri))
            }
            // This runs right after the result is delivered, so the selfie must already be stored
            // by then.
            val (width, height) = storedImageSize()
            assertTrue("$width x $height", maxOf(width, height) in 1..1200)
            // waitForIdle lets the screen recompose with the new selfie before the UI check.
            rule.waitForIdle()
            rule.onNodeWithContentDescription("Selfie").assertIsDisplayed()
        }
        // A second launch proves the selfie was saved; the settings dialog shows it as "Selfie
        // vinculada".
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithContentDescription("Selfie").assertIsDisplayed()
            rule.onNodeWithContentDescription("Configuración").performClick()
            rule.onNodeWithContentDescription("Selfie vinculada").assertExists()
        }
    }

    @Test
    fun grantedPermissionTakesThePhotoWithTheCamera() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val intent = tapSelfie(activity, granted = true)
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
                // The test writes the photo to the EXTRA_OUTPUT URI, as a camera app would, and
                // the app then reads it from there.
                val output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
                activity.contentResolver.openOutputStream(output)!!.use { it.write(jpeg(640, 480)) }
                // No result data is sent, so the app must find the photo through the URI it kept.
                shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
            }
            // At 640×480 the image is under the 1200 limit, so it is stored without shrinking.
            assertEquals(640 to 480, storedImageSize())
        }
    }

    @Test
    fun cancelledPickStoresNothing() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val intent = tapSelfie(activity, granted = false)
                // On RESULT_CANCELED nothing must be stored, and the placeholder stays.
                shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null)
            }
            assertFalse(AppHost.prefs.contains("selfieDataUrl"))
            rule.onNodeWithText("Toca aquí para añadir tu selfie").assertIsDisplayed()
        }
    }

    @Test
    fun dataUrlDecoder() {
        // NO_WRAP gives the payload as a single line.
        val url = "data:image/jpeg;base64," + Base64.encodeToString(jpeg(30, 20), Base64.NO_WRAP)
        val image = DataUrlDecoder(url)
        assertNotNull(image)
        assertEquals(30, image!!.width)
        // Text without "base64," and a prefix with nothing after it both give null.
        assertNull(DataUrlDecoder("Sin selfie"))
        assertNull(DataUrlDecoder("data:image/jpeg;base64,"))
    }
}
