/*
 * Adapts a MutableState into a one-argument callback such as onValueChange: indexes 0 and 1 store
 * values cast to String, other indexes to Boolean.
 */
package app.config

import androidx.compose.runtime.MutableState

internal class TextStateSetter(
    state: MutableState<*>,
    val index: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    val state = state as MutableState<Any?>

    override fun invoke(value: Any?) {
        when (index) {
            0, 1 -> state.value = value as String
            else -> state.value = value as Boolean
        }
    }
}
