@file:JvmName("ConfigScreen")

package app.config

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.AppPreferences

/** The setup screen: DNI field, selfie, finish button and the dialogs of the employee check. */
@Composable
fun ConfigScreen(prefs: AppPreferences, onDone: () -> Any?) {
}

@Composable
fun FormControls(text: String, onText: (Any?) -> Any?, isValid: Boolean, onValid: (Any?) -> Any?) {
}

@Composable
fun SelfieSelector(text: String, onClick: () -> Any?, modifier: Modifier) {
}

fun saveValue(nif: String, ettFlag: Boolean, prefs: AppPreferences, onDone: () -> Any?) {
}
