/*
 * Maps an integer kind to one of several two-argument lambda bodies with two captured values, in
 * the same manner as DispatchLambda1. Kind 0 encodes a value into saved state, kind 1 is the body
 * of a composable that shows a Button, and kind 3 drives a scroll while keeping the distance so
 * far in a captured FloatRef. Every other kind except 2 cleans up one slot, with p1 as the slot
 * index and p2 as its data: node callbacks get deactivating, remember holders whose wrapped
 * observer is not reusable are cleared and forgotten, recompose scopes are cleared and released,
 * and other data is left alone. Kind 2 always throws UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package dispatch

import ui.ConfigComposables
import app.config.TaggedAction
import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import facades.ButtonKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Composer
import facades.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.saveable.SaverScope
import androidx.savedstate.serialization.encodeToSavedState
import kotlin.jvm.internal.Ref.FloatRef as D
import kotlinx.coroutines.CoroutineScope
import androidx.savedstate.serialization.SavedStateConfiguration
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserver
import facades.Companion_2
import facades.getEmpty

// Two-argument lambda whose body is selected by [kind]; [first] and [second] are its captured values.
class DispatchLambda2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // p1 is ignored; p2 is the value to encode, and its cast to Any fails on null.
            0 -> return encodeToSavedState(first as KSerializer<Any>, p2 as Any, second as SavedStateConfiguration)
            1 -> {
                val firstState = first as MutableState<*>
                val secondState = second as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two bits of changed are exactly 2;
                // shouldExecute uses it and bit 0 to choose between running the body and skipping
                // to the group end.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Start and end are guarded by the same check, so the trace brackets the body
                    // only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            775176322, changed, -1,
                            "com.example.qridentity.ui.ConfigScreen.<anonymous> (ConfigScreen.kt:114)"
                        )
                    }
                    // The handler is created only the first time this slot is reached; later
                    // executions reuse the remembered TaggedAction holding both captured states.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Companion_2.getEmpty()) {
                        onClick = TaggedAction(firstState, secondState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // Passes the remembered handler and the shared buttonContent; every other
                    // parameter is given as null or false.
                    ButtonKt.Button(
                        onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        ConfigComposables.buttonContent, composer, 805306374, 510
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val textContextMenuBuilderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                // The casts run first, then droppedLibraryLambda throws
                // UnsupportedOperationException.
                return droppedLibraryLambda(
                    first as TextFieldSelectionState, second as CoroutineScope, context, textContextMenuBuilderScope
                )
            }
            // ref holds the distance scrolled so far; each call asks only for the gap to the
            // target p1 and adds back what scrollBy consumed. Example: ref 10 and p1 25 request
            // 15; if all 15 are consumed, ref becomes 25.
            3 -> { val ref = first as D; ref.element += (second as LazyLayoutScrollScope).scrollBy(p1 as Float - ref.element); return Unit }
            else -> { val data = p2; val manager = first as RememberManager; val writer = second as SlotWriter; when (data) { is ComposeNodeLifecycleCallback -> manager.deactivating(data); is RememberObserverHolder -> if (data.wrapped !is ReusableRememberObserver) { writer.clear(p1 as Int); manager.forgetting(data) }; is RecomposeScopeImpl -> { writer.clear(p1 as Int); data.release() } }; return Unit }
        }
    }
}

// A library lambda whose body only reaches private library state: no library API does that work, so
// the branch is not carried over and fails loudly if it is ever reached.
private fun droppedLibraryLambda(vararg captured: Any?): Nothing =
    throw UnsupportedOperationException("library-internal lambda not carried over (" + captured.size + " captured values)")
