/*
 * Stores the arguments of one of two composable calls so that Compose can run the call again on
 * recomposition. The constructor used sets kind, and invoke casts the three shared slots back to
 * that call's types and repeats the call with the stored changed flags. Kind 0 repeats the form
 * controls of the config screen, and kind 1 repeats a time picker clock face.
 */
package app.config;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lambda de recomposició: el tipus 0 torna a cridar FormControls i la resta el selector d'hora.

public final class ComposableWrapper extends Object implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int changedFlags;
    /**
     * Only the constructors set this, to 0 or 1. invoke treats any value other than 0 as the clock
     * face. The types held in first, second and third depend on it.
     */
    public final int kind;

    public ComposableWrapper(String text, Function1 firstCallback, boolean flag, Function1 secondCallback, int flags) {
        kind = 0;
        this.first = text;
        this.second = firstCallback;
        this.flag = flag;
        this.third = secondCallback;
        this.changedFlags = flags;
    }

    /**
     * Modifier, picker state and colours go into the same three slots that the form constructor
     * uses for the text and callbacks. Kind is the only record of which types are stored.
     */
    public ComposableWrapper(Modifier modifier, AnalogTimePickerState state, TimePickerColors colors, boolean flag, int flags) {
        kind = 1;
        this.first = modifier;
        this.second = state;
        this.third = colors;
        this.flag = flag;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                String text = (String) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The recomposer's own changed value is unboxed and then ignored. The flags
                // captured at construction go on instead, with bit 0 set.
                ConfigScreen.FormControls(text, firstCallback, this.flag, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.first;
                AnalogTimePickerState state = (AnalogTimePickerState) this.second;
                TimePickerColors colors = (TimePickerColors) this.third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                TimePickerKt.ClockFace(modifier, state, colors, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return Unit.INSTANCE;
            }
        }
    }
}
