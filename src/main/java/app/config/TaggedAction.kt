package app.config

import androidx.compose.runtime.MutableState

/** A tap that acts on two flags; [kind] picks the rule. */
class TaggedAction(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
    }
}
