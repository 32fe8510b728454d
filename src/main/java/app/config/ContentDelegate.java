/*
 * Repeats one of ten composable calls on recomposition. Each instance holds up to three arguments,
 * the caller's changed flags and a kind that selects the call. Three constructors fill the same
 * first, second and third slots in different parameter orders. invoke casts the slots back
 * according to kind, so the constructor used and the kind must agree on which slot holds which
 * type, or a ClassCastException is thrown during recomposition. Kind 0 repeats the selfie selector
 * of the config screen. The rest repeat Compose foundation, material3, runtime and lifecycle
 * calls.
 */
package app.config;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Lambda de recomposició compartida: el tipus tria quin composable es torna a cridar amb els arguments desats.

public final class ContentDelegate extends Object implements Function2 {
    /**
     * Values 0 to 8 select a case. Any other value goes to the default lifecycle branch, which
     * casts first to LifecycleOwner.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Stores its third parameter in third, in the same order as the slots. Its Function0 type fits
     * the kinds whose case reads a Function0 from third, namely 0, 2 and 5.
     */
    public ContentDelegate(Object first, Object second, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = action;
        this.flags = flags;
    }

    /**
     * Same shape as the constructor above, but with second and third swapped, so the second
     * parameter lands in third. When the third argument's static type is Function0, Java picks the
     * constructor above as the more specific one. This constructor is chosen only for other types.
     */
    public ContentDelegate(Object first, Object third, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixed to kind 1, the Canvas call with a description. The modifier goes to second and the
     * description to first, the reverse of their parameter order.
     */
    public ContentDelegate(Modifier modifier, String description, Function1 content, int flags) {
        this.kind = 1;
        this.second = modifier;
        this.first = description;
        this.third = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.first;
                Function0 action = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) i).intValue();
                // SelfieSelector gets the stored flags with bit 0 set, not the value the
                // recomposer passed in.
                ConfigScreen.SelfieSelector(text, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.second;
                String description = (String) this.first;
                Function1 content = (Function1) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) i;
                CanvasKt.Canvas(modifier, description, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 2: {
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.first;
                TextContextMenuDataProvider dataProvider = (TextContextMenuDataProvider) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) i;
                // Not called: DefaultTextContextMenuDropdownProvider OpenContextMenu is private to its library, and no public API does its work.
                return Unit.INSTANCE;
            }
            case 3: {
                ProvidableCompositionLocal local = (ProvidableCompositionLocal) this.first;
                Function5 menu = (Function5) this.third;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) i;
                // The local is in first, the content lambda in second and the menu lambda in
                // third. With the swapped-order constructor, the matching call is (local, menu,
                // content, flags, 3).
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(local, menu, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 4: {
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Alignment alignment = (Alignment) this.third;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) i;
                // The content is read from second and the alignment from third. With the
                // swapped-order constructor, the matching call is (offsetProvider, alignment,
                // content, flags, 4).
                AndroidSelectionHandles_androidKt.HandlePopup(offsetProvider, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) this.first;
                Density density = (Density) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) i;
                // Not called: ExposedDropdownMenu SoftKeyboardListener is private to its library, and no public API does its work.
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 content = (Function2) this.first;
                Function2 otherContent = (Function2) this.third;
                PaddingValues paddingValues = (PaddingValues) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) i;
                // Not called: SegmentedButtonKt.SegmentedButtonContent is private to its library, and no public API does its work.
                return Unit.INSTANCE;
            }
            case 7: {
                Function2 content = (Function2) this.first;
                Function2 otherContent = (Function2) this.third;
                Function3 body = (Function3) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) i;
                // The slots are passed in the order first, third, second, so the two content
                // lambdas come before the layout body that was stored in second.
                TimePickerDialogKt.TimePickerCustomLayout(content, otherContent, body, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 8: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) obj;
                int changed = (Integer) i;
                // A two-argument lambda: third is passed as its first argument and second as its
                // second. Bit 0 is added after updateChangedFlags rather than before.
                lambda.invoke(this.third, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1); return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 9 or any value outside 0 to 8.
                androidx.lifecycle.LifecycleOwner lifecycle = (androidx.lifecycle.LifecycleOwner) this.first;
                androidx.lifecycle.compose.LifecycleStartStopEffectScope savedStateRegistry = (androidx.lifecycle.compose.LifecycleStartStopEffectScope) this.third;
                Function1 content = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) i).intValue();
                // Not called: LifecycleEffectKt.LifecycleStartEffectImpl is private to its library, and no public API does its work.
                return Unit.INSTANCE;
            }
        }
    }
}
