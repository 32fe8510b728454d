/*
 * Click handlers for the identity screen's hidden logout gesture, written as function objects so
 * they fit where a () -> Unit is expected. QrClickHandler and NifClickHandler hold Boolean copies
 * taken when they are built, so a handler acts on the flags as they were at that recomposition.
 */
package app.config

import androidx.compose.runtime.MutableState

/**
 * The taps of the identity screen. Tapping the selfie panel switches isVisible; while it is off, a
 * tap on the QR code sets isEnabled, and then a tap on the NIF sets the flag that lets
 * LogoutEffect clear the preferences.
 */
class LambdaCallback(private val isVisible: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    // Kind 7 is the landscape panel's own click, kind 8 the portrait box around it: both switch.
    override fun invoke() {
        // The value is toggled, so two taps bring it back to where it started.
        isVisible.value = !isVisible.value
    }
}

class QrClickHandler(private val isVisible: Boolean, private val onChange: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        // Taps while the selfie flag is on do nothing.
        if (!isVisible) onChange(true)
    }
}

class NifClickHandler(
    private val isVisible: Boolean,
    private val isEnabled: Boolean,
    private val onChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Both conditions must hold. For example, isVisible false with isEnabled true calls
        // onChange(true); if either is wrong, nothing happens.
        if (!isVisible && isEnabled) onChange(true)
    }
}
