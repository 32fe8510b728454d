// Alias (stand-in): the JVM facade androidx.compose.material3.ButtonKt, which Kotlin cannot name; hands on to the real Button with the caller's Composer.
package facades;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ButtonKt {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults). */
    @SuppressWarnings("unchecked")
    public static void Button(kotlin.jvm.functions.Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape,
                              ButtonColors colors, ButtonElevation elevation, BorderStroke border,
                              PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content,
                              Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, modifier, enabled,
                shape, colors, elevation, border, contentPadding, interactionSource,
                (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, kotlin.Unit>) content,
                composer, changed, defaults);
    }

    private ButtonKt() {}
}
