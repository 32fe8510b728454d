package app.config;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Etiqueta del camp de document: "Document" en gris o, si el DNI/NIE és incorrecte, l'avís amb el color d'error.

public final class DniLabelContent implements Function2 {
    public final boolean isDni;

    public DniLabelContent(boolean isDni) {
        this.isDni = isDni;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) changedArg;
        // Skips the body when the low two bits of the changed value equal 2 (no input changed) and
        // bit 0 does not force a run.
        if (!composer.shouldExecute((n & 3) != 2, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(499494669, n, -1, "com.example.qridentity.ui.FormControls.<anonymous>.<anonymous> (ConfigScreen.kt:260)");
        String str = this.isDni ? "DNI/NIE incorrecte" : "Document";
        long colorError;
        if (this.isDni) {
            // Each branch opens its own keyed group, even the empty one in the else branch, so
            // stored slots stay aligned when isDni flips.
            composer.startReplaceGroup(-1021955054);
            colorError = DniLabelHandOn.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1021954511);
            composer.endReplaceGroup();
            colorError = DniLabelHandOn.gray();
        }
        // Only the text and colour are passed; every other parameter of Text takes its default.
        DniLabelHandOn.text(str, colorError, composer, 0);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
