/*
 * Lays out an identity screen inside a BoxWithConstraints. When the space is wider than tall, the
 * panels sit side by side in a row; otherwise they are stacked in a column. Both layouts show the
 * identity panel, the NIF text and the QR code. They read isVisible, isEnabled and clearOnExit
 * during composition, so any change to those states recomposes the parts that read them. Click
 * objects are created once per position with remember and hold the caller's MutableState
 * instances.
 */
package app.config

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import qrcode.QrCodeImage

@Composable
fun BoxWithConstraintsScope.IdentityScreenContent(
    selfieDataUrl: String?,
    isVisible: MutableState<Boolean>,
    nif: String,
    isEnabled: MutableState<Boolean>,
    clearOnExit: MutableState<Boolean>,
    qrCode: QrCodeImage
) {
    // Wider than tall: panels side by side, otherwise stacked in a column
    if (maxWidth > maxHeight) {
        // Example: 800 by 600 dp takes this branch, while a square 600 by 600 goes to the column
        // because the comparison is strict.
        Row(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 1.2 and 1.0 split the width left after the 8 dp padding and 16 dp gap about
            // 55 to 45 percent.
            Box(
                modifier = Modifier.weight(1.2f).fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                val fadeIdentityIn = isVisible.value
                // remember has no keys, so this object keeps the first isVisible instance passed
                // at this position, even if the caller later supplies a different one.
                val rememberedFadeIn = remember { LambdaCallback(isVisible, 7) }
                IdentityPanel(
                    selfieDataUrl,
                    fadeIdentityIn,
                    onClick = rememberedFadeIn
                )
            }
            Column(
                modifier = Modifier.weight(1.0f).fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val subtitleVisible = isVisible.value
                val subtitleEnabled = isEnabled.value
                val subtitleSaved = clearOnExit.value
                // This one wraps clearOnExit, whereas the QR's object below wraps isEnabled.
                val rememberedSubtitleSaved = remember { TextStateSetter(clearOnExit, 3) }
                NifTextComponent(
                    nif,
                    subtitleVisible,
                    subtitleEnabled,
                    subtitleSaved,
                    rememberedSubtitleSaved
                )
                // The NIF text is unweighted and is measured first at its natural height. This
                // weighted box then takes all the height left over.
                Box(
                    modifier = Modifier.weight(1.0f).fillMaxWidth()
                ) {
                    val qrVisible = isVisible.value
                    val rememberedQrFlag = remember { TextStateSetter(isEnabled, 4) }
                    QrComponent(
                        qrCode,
                        qrVisible,
                        rememberedQrFlag
                    )
                }
            }
        }
    } else {
        // The identity box and the QR box both have weight 1, so they share equally the height
        // left after the NIF text, the 12 dp vertical padding and the two 16 dp gaps.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val rememberedIdentityVisible = remember { LambdaCallback(isVisible, 8) }
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxWidth()
                    .clickable(onClick = rememberedIdentityVisible),
                contentAlignment = Alignment.Center
            ) {
                val identityVisibleState = isVisible.value
                // The third argument is false here; in this layout the tap is taken by the
                // clickable on the Box above.
                IdentityPanel(selfieDataUrl, identityVisibleState, false)
            }
            val subtitleVisible2 = isVisible.value
            val subtitleEnabled2 = isEnabled.value
            val subtitleSaved2 = clearOnExit.value
            val rememberedSubtitleSaved2 = remember { TextStateSetter(clearOnExit, 5) }
            NifTextComponent(
                nif,
                subtitleVisible2,
                subtitleEnabled2,
                subtitleSaved2,
                rememberedSubtitleSaved2
            )
            // background paints the white rounded fill itself, and clip then confines the later
            // clickable ripple and the QR image to the same 12 dp corners.
            val roundedModifier = Modifier
                .weight(1.0f)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
            // Unlike the other remembered objects, this one is given both isVisible and isEnabled.
            val rememberedHasIdentity = remember { TaggedAction(isVisible, isEnabled, 2) }
            Box(
                modifier = roundedModifier.clickable(onClick = rememberedHasIdentity),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = qrCode,
                    contentDescription = "QR Code",
                    modifier = Modifier.fillMaxSize().padding(12.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
