/*
 * Root composable of the app. It reads the stored worker values from the default shared
 * preferences into Compose state, works out the upper-cased device id and the unmasked job code,
 * and passes all of it to AppContent inside AppTheme. The NIF and installation id decide whether
 * the instructions path applies, and a one-time effect acts on that decision at the first
 * composition.
 */
package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.data.AppPreferences
import app.photo.DeviceUtils
import app.util.JobCode

/**
 * Lint flags the ANDROID_ID read below as a hardware id; the annotation silences that warning.
 */
@SuppressLint("HardwareIds")
@Composable
fun AppScreen(deviceUtils: DeviceUtils) {
    val context = LocalContext.current
    // remember keeps one AppPreferences for the life of the composition instead of building a new
    // one on each recomposition.
    val prefs = remember {
        // The file name is packageName plus "_preferences", the one Android uses for default
        // shared preferences, so values written through the default instance are read here.
        val p = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        AppPreferences(p)
    }
    // The "" default plus the elvis means this state is never null; an empty NIF counts as not
    // configured.
    val nif = remember { mutableStateOf(prefs.sharedPreferences.getString("nif", "") ?: "") }
    val installationId = remember { mutableStateOf(prefs.sharedPreferences.getString("installationId", "") ?: "") }
    // null means the key was never written; a stored value is kept as it is, even when empty.
    val selfieDataUrl = remember { mutableStateOf(if (prefs.sharedPreferences.contains("selfieDataUrl")) prefs.sharedPreferences.getString("selfieDataUrl", "") else null) }
    // The id is upper-cased, so a stored "abc123" is shown and encoded as "ABC123", as
    // IdentityTest expects.
    val deviceId = remember { Settings.Secure.getString(deviceUtils.context.contentResolver, Settings.Secure.ANDROID_ID).uppercase() }
    // The job code is stored as 8 characters XOR-ed with 0x2A.
    val deviceJob = (0 until 8).map { i -> (JobCode.chars[i].code xor 0x2A).toChar() }.joinToString("")
    val showWorkerNifDialog = remember { mutableStateOf(false) }
    // Recomputed on every recomposition, but LaunchedEffect(Unit) below only ever sees its first
    // value.
    val showInstructions = (nif.value.isEmpty() || installationId.value.isEmpty())
    LaunchedEffect(Unit) { InstructionsSeenEffect(showInstructions, prefs, showWorkerNifDialog) }
    AppTheme {
        // AppContent gets the State objects themselves, so its writes to nif, installationId or
        // selfieDataUrl come back here and change showInstructions on the next recomposition.
        AppContent(showInstructions, prefs, deviceId, deviceJob, nif, installationId, selfieDataUrl, showWorkerNifDialog)
    }
}
