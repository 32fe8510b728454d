/*
 * Builds an identity screen that shows the user's NIF, an optional selfie and a QR code whose
 * content changes every ten seconds. A clock state refreshed by a ticker coroutine feeds the time
 * window, which is combined with the NIF and a device identifier, shifted character by character
 * with cipherKey, and rendered through a QR painter. Three shared flags (visible, enabled,
 * clear-on-exit) are created here and passed both to the content and to a LogoutEffect, which
 * wipes preferences and logs out once the flags reach the right combination.
 */
package app.config

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.DataUrlImage
import app.data.AppPreferences
import kotlinx.datetime.Clock
import qrgenerator.qrkitpainter.rememberQrKitPainter

@Composable
fun IdentityScreen(
    nif: String,
    installationId: String,
    uniqueDeviceId: String,
    cipherKey: String,
    selfieDataUrl: String?,
    sharedPreferences: AppPreferences,
    onLogout: () -> Unit
) {
    val isVisible = remember { mutableStateOf(false) }
    val isEnabled = remember { mutableStateOf(false) }
    val clearOnExit = remember { mutableStateOf(false) }

    // Seeded with the current time so the first frame already has a valid window before the ticker
    // updates it.
    val timeState = remember { mutableStateOf(Clock.System.now().toEpochMilliseconds()) }
    LaunchedEffect(Unit) { TimeTickerCoroutine(timeState) }

    // Keyed on the preferences and callback only; the flag states are the same remembered objects,
    // so the effect always reads their current values.
    val logoutEffect = remember(sharedPreferences, onLogout) {
        LogoutEffect(sharedPreferences, onLogout, clearOnExit, isVisible, isEnabled)
    }
    // Runs on first composition and again each time clearOnExit flips.
    LaunchedEffect(clearOnExit.value) { logoutEffect.run() }

    // Integer division gives ten-second buckets: 123456 ms becomes 12, padded to "00012"; longer
    // values are left unpadded.
    val timeWindow = (timeState.value / 10000).toString().padStart(5, '0')
    // A blank uniqueDeviceId falls back to installationId, so the payload always carries some
    // device identifier.
    val qrPayload = "${nif}:${if (uniqueDeviceId.isBlank()) installationId else uniqueDeviceId}:$timeWindow:app"
    // Shift each character of the payload by the code of the matching key character
    val encryptedPayload = buildString {
        qrPayload.forEachIndexed { index, character ->
            val key = cipherKey[index % cipherKey.length]
            // The modulo keeps the sum inside the 16-bit Char range, e.g. 'A' (65) plus 'B' (66)
            // gives code 131.
            append(((character.code + key.code) % 65536).toChar())
        }
    }

    // Receives a new payload whenever the time window changes, so the QR image follows the
    // ten-second cycle.
    val painter = rememberQrKitPainter(encryptedPayload)
    
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        IdentityScreenContent(
            selfieDataUrl = selfieDataUrl,
            isVisible = isVisible,
            nif = nif,
            isEnabled = isEnabled,
            clearOnExit = clearOnExit,
            qrCode = painter
        )
    }
}

@Composable
fun NifTextComponent(
    nif: String,
    isVisible: Boolean,
    isEnabled: Boolean,
    clearOnExit: Boolean,
    onClearOnExitChange: (Boolean) -> Unit
) {
    Text(
        text = nif,
        modifier = Modifier
            .clickable(onClick = NifClickHandler(isVisible, isEnabled, onClearOnExitChange))
            .padding(horizontal = 0.dp, vertical = 4.dp),
        style = MaterialTheme.typography.headlineMedium,
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 32.sp
    )
}

@Composable
fun QrComponent(
    painter: Painter,
    isVisible: Boolean,
    onEnabledChange: (Boolean) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(8.dp)
            .clickable(onClick = QrClickHandler(isVisible, onEnabledChange)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painter,
            contentDescription = "QR Code",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun IdentityPanel(
    selfie: String?,
    isVisible: Boolean,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // When disabled, no clickable modifier is attached at all, so taps fall through.
    val clickModifier = if (isEnabled) Modifier.clickable(onClick = onClick) else Modifier

    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(clickModifier)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        // A null selfie shows a plain light-gray box of the same size instead.
        if (selfie != null) {
            DataUrlImage(
                dataUrl = selfie,
                modifier = Modifier.fillMaxSize(),
                contentDescription = "Selfie"
            )
        } else {
            Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
        }
    }
}
