/*
 * A function object that changes two Boolean states by a rule chosen with an integer kind, so
 * dialog buttons can get their behaviour from a remembered instance.
 */
package app.config

import androidx.compose.runtime.MutableState

/** A tap that acts on two flags; [kind] picks the rule. */
@Suppress("UNCHECKED_CAST")
class TaggedAction(first: MutableState<*>, second: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * The casts are unchecked, so a state that does not hold a Boolean fails only when its value
     * is read as a Boolean.
     */
    private val first = first as MutableState<Boolean>
    private val second = second as MutableState<Boolean>

    override fun invoke() {
        when (kind) {
            // A dialog's button that closes it (first) and opens the next one (second).
            1 -> {
                first.value = false
                second.value = true
            }
            // The portrait QR tap: the rule of QrClickHandler, first being isVisible and second
            // isEnabled.
            else -> QrClickHandler(first.value) { second.value = it }.invoke()
        }
    }
}
