/*
 * Drives MainActivity's setup screen under Robolectric on a fixed 360x640 dp screen. A DNI is
 * typed into the single text field and Finalitzar configuració is pressed. Tests that submit first
 * start a local EmployeeApiStub, whose start-up numbers decide whether a DNI is found. They put
 * its URL in the employee.api.url system property and seed has_seen_instructions so the first-run
 * dialog stays away. Each test checks the screen and, after the activity closes, what
 * AppHost.prefs kept, while stop clears the server and the property after every test.
 */
package app

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miquelrrdev.qridentity.MainActivity
import employeeapi.EmployeeApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SetupTest {
    /**
     * An empty compose rule launches nothing, so each test starts MainActivity through
     * ActivityScenario after seeding state, and the rule queries whatever that activity composes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Null in dniFieldRule, which never starts a server, hence the safe call in stop.
     */
    private var server: EmployeeApiStub? = null

    @After
    fun stop() {
        // Runs after every test, pass or fail, so neither a server nor the URL property leaks into
        // the next test.
        server?.stop()
        System.clearProperty("employee.api.url")
    }

    private fun startServer(vararg numbers: String) {
        // Port 0 lets the system pick a free port, and baseUrl reads the port actually bound; the
        // URL must be set before MainActivity launches. With no numbers given, every lookup
        // answers false.
        server = EmployeeApiStub(0, numbers.toSet()).also { System.setProperty("employee.api.url", it.baseUrl()) }
        AppHost.prepare(stored = mapOf("has_seen_instructions" to true))
    }

    private fun finish(dni: String) {
        // Targets the only editable node; onNode fails if several match, as happens once the token
        // dialog is open.
        rule.onNode(hasSetTextAction()).performTextInput(dni)
        rule.onNodeWithText("Finalitzar configuració").performClick()
    }

    @Test
    fun knownDniIsSavedAndShowsTheIdentityScreen() {
        startServer("12345678Z")
        ActivityScenario.launch(MainActivity::class.java).use {
            // Typed with a lowercase z, which the field uppercases (see dniFieldRule), so the
            // server receives 12345678Z and finds it.
            finish("12345678z")
            // The lookup is a network call, so the test polls the saved prefs for up to ten
            // seconds before checking the screen.
            rule.waitUntil(10_000) { AppHost.prefs.contains("nif") }
            rule.onNodeWithText("12345678Z").assertIsDisplayed()
            rule.onNodeWithText("Finalitzar configuració").assertDoesNotExist()
        }
        // Read after the activity has closed, so these check what was persisted; the defaults make
        // a missing key fail: an absent installationId gives "" and an absent ett gives true.
        assertEquals("12345678Z", AppHost.prefs.getString("nif", null))
        assertFalse(AppHost.prefs.getString("installationId", "").isNullOrEmpty())
        assertFalse(AppHost.prefs.getBoolean("ett", true))
    }

    @Test
    fun unknownDniOpensNotFoundThenEttConfirmNeedsTheExactToken() {
        startServer("12345678Z")
        ActivityScenario.launch(MainActivity::class.java).use {
            finish("99999999R")
            // onAllNodes with fetchSemanticsNodes gives an empty list instead of failing while the
            // dialog is absent, which lets waitUntil poll.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Trabajador no encontrado")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Soy Trabajador de ETT").performClick()
            rule.onNodeWithText("Confirmación de seguridad").assertIsDisplayed()
            // Limited to nodes inside a dialog, because the DNI field behind it also accepts text.
            val token = rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))
            // ET is short of the token: Confirmar leaves the dialog open and stores no nif.
            token.performTextInput("ET")
            rule.onNodeWithText("Confirmar").performClick()
            rule.onNodeWithText("Confirmación de seguridad").assertIsDisplayed()
            assertFalse(AppHost.prefs.contains("nif"))
            // Replacement sets the field to exactly ETT, whatever the failed attempt left in it.
            token.performTextReplacement("ETT")
            rule.onNodeWithText("Confirmar").performClick()
            rule.onNodeWithText("Confirmación de seguridad").assertDoesNotExist()
            rule.onNodeWithText("Finalitzar configuració").assertDoesNotExist()
            rule.onNodeWithText("99999999R").assertIsDisplayed()
        }
        assertEquals("99999999R", AppHost.prefs.getString("nif", null))
        // Default false, so this fails if the ett flag was never written.
        assertTrue(AppHost.prefs.getBoolean("ett", false))
    }

    @Test
    fun staffWorkerIsToldToContactTheOffices() {
        // No known numbers, so any DNI is reported as not found.
        startServer()
        ActivityScenario.launch(MainActivity::class.java).use {
            finish("99999999R")
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Trabajador no encontrado")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Soy plantilla EjemploAgro").performClick()
            rule.onNodeWithText("Por favor, contacta con las oficinas de Huerta Modelo para solucionar tu alta.").assertIsDisplayed()
            rule.onNodeWithText("Cerrar").performClick()
            rule.onNodeWithText("Finalitzar configuració").assertIsDisplayed()
        }
        assertFalse(AppHost.prefs.contains("nif"))
    }

    @Test
    fun noServerShowsTheSnackbarAndSavesNothing() {
        startServer()
        System.setProperty("employee.api.url", server!!.baseUrl())
        // Stopped after its address was taken, so the app points at a port that refuses
        // connections and the lookup fails as a network error.
        server!!.stop()
        ActivityScenario.launch(MainActivity::class.java).use {
            finish("12345678Z")
            // Waits first for the snackbar to appear, then, for longer, for it to dismiss itself.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Error de conexión. Verifica tu red.")).fetchSemanticsNodes().isNotEmpty() }
            rule.waitUntil(15_000) { rule.onAllNodes(hasText("Error de conexión. Verifica tu red.")).fetchSemanticsNodes().isEmpty() }
            // After the failure the button must be usable again for a retry.
            rule.onNodeWithText("Finalitzar configuració").assertIsEnabled()
        }
        assertFalse(AppHost.prefs.contains("nif"))
    }

    @Test
    fun dniFieldRule() {
        AppHost.prepare(stored = mapOf("has_seen_instructions" to true))
        ActivityScenario.launch(MainActivity::class.java).use {
            val field = rule.onNode(hasSetTextAction())
            // Eight characters, the letter uppercased on entry, give the label DNI/NIE incorrecte
            // and a disabled button. With includeEditableText, assertTextEquals checks the label
            // and the typed value together, in that order.
            field.performTextInput("1234567a")
            field.assertTextEquals("DNI/NIE incorrecte", "1234567A", includeEditableText = true)
            rule.onNodeWithText("Finalitzar configuració").assertIsNotEnabled()
            // A ninth character gives 1234567AB, which turns the label back to Document and
            // enables the button.
            field.performTextInput("b")
            field.assertTextEquals("Document", "1234567AB", includeEditableText = true)
            rule.onNodeWithText("Finalitzar configuració").assertIsEnabled()
            // Input past nine characters is dropped whole: cd leaves 1234567AB unchanged.
            field.performTextInput("cd")
            field.assertTextEquals("Document", "1234567AB", includeEditableText = true)
        }
    }
}
