/*
 * Builds the device setup panel as a column of titled cards showing the device id, the job, the
 * worker NIF with the installation id, and a preview of the linked selfie. That last card decodes
 * the selfie from a data URL. The panel reads the shared MutableStates for nif, installationId and
 * selfieDataUrl, so it recomposes whenever another part of the screen changes them. The only state
 * it writes is showWorkerNifDialog, set to true by the clickable line at the bottom. SectionCard
 * gives every card the same padding, small shape and 1dp border, and InstructionsBanner sits on
 * top only while showInstructions is true.
 */
package app.config

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.data.AppPreferences

@Composable
internal fun ConfigScreenContent(
    showInstructions: Boolean,
    prefs: AppPreferences,
    deviceId: String,
    deviceJob: String,
    nif: MutableState<String>,
    installationId: MutableState<String>,
    selfieDataUrl: MutableState<String?>,
    showWorkerNifDialog: MutableState<Boolean>
) {
    Column(verticalArrangement = Arrangement.Top) {
        // The content lambda is empty, so the banner shows only its own fixed prompt text.
        InstructionsBanner(showInstructions) {
        }
        SectionCard(
            title = "ID de dispositivo",
            background = MaterialTheme.colorScheme.surfaceVariant,
            borderColor = MaterialTheme.colorScheme.outline
        ) {
            Text(text = deviceId)
        }
        SectionCard(
            title = "Trabajo",
            background = MaterialTheme.colorScheme.secondaryContainer,
            borderColor = MaterialTheme.colorScheme.secondary
        ) {
            Text(text = deviceJob)
        }
        SectionCard(
            title = "ID Trabajador",
            background = MaterialTheme.colorScheme.primaryContainer,
            borderColor = MaterialTheme.colorScheme.primary
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                // Reading .value inside composition ties this card's recomposition to changes of
                // nif and installationId.
                Text(text = "NIF: ${nif.value}")
                Text(text = "ID Instalación: ${installationId.value}")
            }
        }
        SectionCard(
            title = "Selfie vinculada",
            background = MaterialTheme.colorScheme.secondaryContainer,
            borderColor = MaterialTheme.colorScheme.secondary
        ) {
            val preview: String? = selfieDataUrl.value
            // Only strings starting with "data:image" are treated as images. Null or any other
            // text shows "Sin selfie".
            if (preview != null && preview.startsWith("data:image")) {
                // The payload starts after the seven-character "base64," marker. For
                // "data:image/png;base64,AAAA" the marker sits at 15, so the substring starts at
                // 22 and yields "AAAA".
                val base64Index = preview.indexOf("base64,")
                val encoded = if (base64Index != -1) {
                    preview.substring(base64Index + 7)
                } else {
                    ""
                }
                // A data URL with no "base64," marker yields an empty string and ends in the "Sin
                // vista previa" text.
                if (encoded.isNotEmpty()) {
                    // The decoding runs again on every recomposition of this card, because nothing
                    // caches the bytes or the bitmap.
                    val bytes = Base64.decode(encoded, Base64.DEFAULT)
                    // decodeByteArray returns null when the bytes are not a recognised image
                    // format, which leads to the "No se pudo previsualizar" text.
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (bitmap != null) {
                        // Crop fills the 140dp-high, full-width box and trims whatever part of the
                        // picture falls outside that aspect ratio.
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = "Selfie vinculada",
                            modifier = Modifier
                                .height(140.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Text("No se pudo previsualizar")
                    }
                } else {
                    Text("Sin vista previa")
                }
            } else {
                Text("Sin selfie")
            }
        }
        Text(
            text = "Soy Trabajador de EjemploAgro",
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .clickable { showWorkerNifDialog.value = true }
        )
    }
}

/** Shown while setup is due: asks for the steps of the setup screen. */
@Composable
internal fun InstructionsBanner(show: Boolean, content: @Composable () -> Unit) {
    // When show is false nothing is composed, not even the content passed in.
    if (show) {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(4.dp),
            color = MaterialTheme.colorScheme.tertiaryContainer,
            shape = MaterialTheme.shapes.small
        ) {
            Column(modifier = Modifier.padding(8.dp)) {
                Text("Configuración pendiente: introduce tu DNI o NIE y tu selfie.")
                // Caller content is placed under the fixed prompt, inside the same padded column.
                content()
            }
        }
    }
}

/** A titled, bordered card of the device panel. */
@Composable
internal fun SectionCard(title: String, background: Color, borderColor: Color, content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        color = background,
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleSmall)
            // The title is always drawn above the caller content, in the titleSmall style.
            content()
        }
    }
}
