package dispatch

import ui.ConfigComposables
import app.config.TaggedAction
import O1.y_2
import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.carousel.CarouselStateKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import e2.e_2
import kotlin.jvm.internal.D
import r2.B
import y0.d_2

// Two-argument lambda whose body is selected by [kind]; [first] and [second] are its captured values.
class DispatchLambda2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return SerializableSaverKt.b(first as F2.b_2, second as d_2, p1 as SaverScope, p2)
            1 -> {
                val firstState = first as MutableState<*>
                val secondState = second as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body unless the low two bits of changed equal 2 and the composer
                // reports that skipping is allowed. A skipped call must still take the else
                // branch.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace start and end are both gated on the same check, so they stay paired
                    // whenever tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            775176322, changed, -1,
                            "com.example.qridentity.ui.ConfigScreen.<anonymous> (ConfigScreen.kt:114)"
                        )
                    }
                    // Caches the click action in the composition, so recompositions reuse one
                    // instance built from both states instead of allocating a new one each time.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Companion_2.getEmpty()) {
                        onClick = TaggedAction(firstState, secondState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonKt.Button(
                        onClick as e2.a_2, null, false, null, null, null, null, null, null,
                        ConfigComposables.buttonContent, composer, 805306374, 510
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping without this call would leave the composer's group structure out of
                    // step with the previous composition.
                    composer.skipToGroupEnd()
                }
                return y_2.a
            }
            2 -> {
                val textContextMenuBuilderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                return TextFieldSelectionState_androidKt.e(
                    first as TextFieldSelectionState, second as B, context, textContextMenuBuilderScope
                )
            }
            3 -> return CarouselStateKt.a(first as D, second as LazyLayoutScrollScope, p1 as Float, p2 as Float)
            else -> return ComposerKt.b(first as RememberManager, second as SlotWriter, p1 as Int, p2)
        }
    }
}
