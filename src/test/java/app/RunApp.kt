/*
 * Test-run host that starts the app under Robolectric, prints its semantics tree and can save
 * screenshots. The graphics mode is read at run time, so plain runs only print and skip drawing.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miquelrrdev.qridentity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app under Robolectric, its host here (not one of the tests):
 *   mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 * Prints the screen's semantics tree; with -Drobolectric.graphicsMode=NATIVE (x86_64) it also
 * writes target/app.png and, when a dialog is open, target/app-dialog.png.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun run() {
        // Nothing is stored, so the app starts on its setup path.
        AppHost.prepare()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForIdle()
            // Int.MAX_VALUE as maxDepth prints every node of every root, dialogs included.
            println(rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
            if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
                scenario.onActivity { save(it.window.decorView, "app.png") }
                // getLatestDialog is null when no dialog has been shown. A dialog has its own
                // window, so its decor view is drawn into a separate file.
                ShadowDialog.getLatestDialog()?.let { save(it.window!!.decorView, "app-dialog.png") }
            }
        }
    }

    private fun save(view: View, name: String) {
        // The view must already be laid out, because createBitmap rejects a width or height of
        // zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The white fill goes first so transparent areas come out white in the PNG.
        Canvas(bitmap).also { it.drawColor(Color.WHITE); view.draw(it) }
        // The path is relative to the working directory, so under Maven the file lands in the
        // project's target folder.
        val out = File("target", name).absoluteFile
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out")
    }
}
