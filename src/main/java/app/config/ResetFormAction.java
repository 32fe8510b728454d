/*
 * Groups the preferences, a callback and three Compose states so that one no-argument call can
 * update them together. The callback is only passed on to ConfigScreen.saveValue; it is not
 * invoked here.
 */
package app.config;

import androidx.compose.runtime.MutableState;

import app.data.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Desactiva l'indicador, desa el valor introduït i buida el camp de text.

public final class ResetFormAction extends Object implements Function0 {
    public final AppPreferences appPreferences;
    public final Function0 callback;
    public final MutableState flagState;
    public final MutableState valueState;
    public final MutableState textState;

    public ResetFormAction(AppPreferences appPreferences, Function0 callback, MutableState flagState, MutableState valueState, MutableState textState) {
        this.appPreferences = appPreferences;
        this.callback = callback;
        this.flagState = flagState;
        this.valueState = valueState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared first, so it is already false while saveValue runs.
        this.flagState.setValue(Boolean.FALSE);
        // valueState is read before textState is cleared; if both referred to the same state,
        // reversing the steps would save an empty string. The cast lets null through but throws if
        // the state holds something other than a String.
        ConfigScreen.saveValue((String) this.valueState.getValue(), true, this.appPreferences, this.callback);
        this.textState.setValue("");
        return Unit.INSTANCE;
    }
}
