// Hand-on: Java-spellable names of ColorScheme.error, Color.Gray and material3 Text(text, color), for app/config/DniLabelContent.java.
@file:JvmName("DniLabelHandOn")

package app.config

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@JvmName("error")
fun dniLabelErrorColor(scheme: ColorScheme): Color = scheme.error

@JvmName("gray")
fun dniLabelGrayColor(): Color = Color.Gray

@JvmName("text")
@Composable
fun dniLabelText(text: String, color: Color) {
    Text(text, color = color)
}
