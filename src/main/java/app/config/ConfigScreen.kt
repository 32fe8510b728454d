/*
 * Setup screen for a new installation. The user types a DNI/NIE, can add a selfie and presses
 * finish. Finish runs LaunchSubmitAction with the HTTP client, the NIF state and the loginError
 * flag, and a failure leads through a chain of dialogs. All screen state lives in remembered
 * MutableStates that are passed by reference into small callback objects, which change them and so
 * drive recomposition. The selfie path runs tap, PhotoLauncher, camera permission,
 * CameraPermissionCallback, then camera or gallery, and PhotoPickerCallback passes the bytes on.
 * The file-wide UNCHECKED_CAST suppression covers the casts of these callbacks to function types.
 */
@file:JvmName("ConfigScreen")
@file:Suppress("UNCHECKED_CAST")

package app.config

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.components.DataUrlImage
import app.coroutine.LambdaDispatcher
import app.data.AppPreferences
import app.lambdas.TaggedFunction
import app.photo.CameraPermissionCallback
import app.photo.PhotoPickerCallback
import app.serial.attentionTitle
import app.serial.contactOfficesText
import app.serial.helpIcon
import app.serial.instructionsBody
import app.serial.instructionsTitle
import app.serial.notInTemplateText
import app.serial.securityConfirmationTitle
import app.serial.workerNotFoundText
import app.serial.writeHereText
import dispatch.DispatchLambda1
import dispatch.DispatchLambda2
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.util.UUID

/** The setup screen: DNI field, selfie, finish button and the dialogs of the employee check. */
@Composable
fun ConfigScreen(prefs: AppPreferences, onDone: () -> Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // remember makes recompositions reuse one client rather than build a new OkHttp engine each
    // time.
    val client = remember { HttpClient(OkHttp, LambdaDispatcher(4) as HttpClientConfig<OkHttpConfig>.() -> Unit) }
    // The NIF text starts empty on every entry; unlike the selfie, it is not read back from
    // preferences.
    val nifState = remember { mutableStateOf("") }
    // TextStateSetter writes this flag from the field's change handler, and together with
    // isChecking it decides whether the finish button is enabled.
    val isValid = remember { mutableStateOf(false) }
    // This flag is given to LaunchSubmitAction. While it is true the button is disabled and
    // finishButtonContent draws its checking state.
    val isChecking = remember { mutableStateOf(false) }
    val loginError = remember { mutableStateOf(false) }
    val showHelp = remember { mutableStateOf(false) }
    val showSecurity = remember { mutableStateOf(false) }
    val showContact = remember { mutableStateOf(false) }
    // This holds the text typed in the security dialog, which is compared with ETT_TOKEN.
    val tokenText = remember { mutableStateOf("") }
    // The selfie is read from storage so that one taken earlier shows again; an empty string means
    // none, and SelfieSelector shows its placeholder for it.
    val selfie = remember { mutableStateOf(prefs.sharedPreferences.getString("selfieDataUrl", "") ?: "") }
    // Both callbacks get this state, so a URI recorded when the camera is launched is still there
    // when its result arrives.
    val cameraUri = remember { mutableStateOf<String?>(null) }

    // The photo launcher is created first because the permission callback needs it to start the
    // camera or the gallery. Its callback stores the result; SelfieTest shows it saved under
    // selfieDataUrl as a JPEG data URL whose longer side is at most 1200 px.
    val photoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PhotoPickerCallback(context, cameraUri, DispatchLambda1(1, prefs, selfie) as (ByteArray) -> Unit)
    )
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CameraPermissionCallback(context, cameraUri, photoLauncher)
    )
    // The launcher is the key, so a new PhotoLauncher is built only when the launcher changes.
    val photo = remember(permissionLauncher) { PhotoLauncher(permissionLauncher) }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f)) {
                    // FormControls gets plain values and setters, so it keeps no state; the
                    // setters write back into nifState and isValid.
                    FormControls(
                        nifState.value,
                        remember { TextStateSetter(nifState, 1) },
                        isValid.value,
                        remember { TextStateSetter(isValid, 6) }
                    )
                }
                IconButton(onClick = { showHelp.value = true }) { helpIcon() }
            }
            // weight(1f) gives the selfie area all the height left between the field row and the
            // finish button.
            BoxWithConstraints(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center,
                content = selfieContent(photo, selfie)
            )
            // For example, with a valid NIF and no check running the button is enabled; once
            // isChecking turns true it stays disabled until that flag is cleared.
            Button(
                onClick = LaunchSubmitAction(scope, snackbarHostState, isChecking, client, prefs, onDone, nifState, loginError) as () -> Unit,
                enabled = isValid.value && !isChecking.value,
                content = finishButtonContent(isChecking.value)
            )
        }
        // The host sits in the outer Box, so snackbars appear over the bottom of the form.
        // LaunchSubmitAction receives the same snackbarHostState.
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }

    // Each dialog shows while its flag is true, and dismissing it clears the flag; they sit
    // outside the Box so they do not take part in the form's layout.
    if (showHelp.value) {
        AlertDialog(
            onDismissRequest = { showHelp.value = false },
            title = { instructionsTitle() },
            text = { instructionsBody() },
            confirmButton = { ConfigScreenContent(showHelp as MutableState<Any?>, 0)() }
        )
    }
    // This dialog offers two ways on: its confirm button is built from loginError and
    // showSecurity, and its dismiss button leads to the contact dialog.
    if (loginError.value) {
        AlertDialog(
            onDismissRequest = { loginError.value = false },
            title = { attentionTitle() },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    workerNotFoundText()
                    notInTemplateText()
                }
            },
            confirmButton = DispatchLambda2(1, loginError, showSecurity) as @Composable () -> Unit,
            dismissButton = {
                TextButton(
                    onClick = remember { TaggedAction(loginError, showContact, 1) },
                    content = ComposableSingletons.staffLabel
                )
            }
        )
    }
    if (showContact.value) {
        AlertDialog(
            onDismissRequest = { showContact.value = false },
            title = { attentionTitle() },
            text = { contactOfficesText() },
            confirmButton = { ConfigScreenContent(showContact as MutableState<Any?>, 3)() }
        )
    }
    if (showSecurity.value) {
        // The action is remembered inside the if, so it leaves the composition when the dialog
        // closes and is built again the next time it opens.
        val confirm = remember { ResetFormAction(prefs, onDone, showSecurity, nifState, tokenText) }
        AlertDialog(
            onDismissRequest = { showSecurity.value = false },
            title = { securityConfirmationTitle() },
            text = { ConfigScreenContent(tokenText as MutableState<Any?>, 2)() },
            confirmButton = {
                Button(
                    onClick = { if (tokenText.value == ETT_TOKEN) confirm.invoke() },
                    content = ComposableSingletons.confirmLabel
                )
            },
            dismissButton = { ConfigScreenContent(showSecurity as MutableState<Any?>, 1)() }
        )
    }
}

/** The DNI/NIE field: upper-cased, 10 characters at most, valid from 9. */
@Composable
fun FormControls(text: String, onText: (Any?) -> Any?, isValid: Boolean, onValid: (Any?) -> Any?) {
    // The handler is rebuilt only when a setter changes. The cast is needed because TaggedFunction
    // is typed for Any? arguments, and the label gets the inverted validity flag.
    OutlinedTextField(
        value = text,
        onValueChange = remember(onText, onValid) { TaggedFunction(onText, onValid, 1) } as (String) -> Unit,
        modifier = Modifier.fillMaxWidth(),
        label = DniLabelContent(!isValid) as @Composable () -> Unit,
        placeholder = { writeHereText() },
        singleLine = true
    )
}

/** The selfie, or while there is none a placeholder that asks for it; a tap calls [onClick]. */
@Composable
fun SelfieSelector(text: String, onClick: () -> Any?, modifier: Modifier) {
    // clip comes before background and clickable, so the fill and the touch area both follow the
    // rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.primaryContainer)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // An empty string is the "no selfie" value used across the setup screen.
        if (text.isNotEmpty()) {
            DataUrlImage(dataUrl = text, modifier = Modifier.fillMaxSize(), contentDescription = "Selfie")
        } else {
            // SelfieTest finds the selfie area by this exact text, so changing it breaks those
            // tests.
            Text("Toca aquí para añadir tu selfie", color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
    }
}

/** Stores the worker's number, a new installation id and the ETT flag, then calls [onDone]. */
fun saveValue(nif: String, ettFlag: Boolean, prefs: AppPreferences, onDone: () -> Any?) {
    // Each call stores a new random UUID, so saving again replaces the installation id. The values
    // go into one editor so they are applied together.
    prefs.sharedPreferences.edit()
        .putString("nif", nif)
        .putString("installationId", UUID.randomUUID().toString())
        .putBoolean("ett", ettFlag)
        .apply()
    // apply updates the in-memory preferences at once, so code reading the same preferences inside
    // onDone already sees the new NIF.
    onDone()
}
