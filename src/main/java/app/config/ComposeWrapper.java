/*
 * Repeats one of several composable calls when Compose recomposes. Each instance stores up to two
 * arguments, the caller's changed flags and a kind that picks which call invoke makes. Most
 * branches cast first and second back to the call's parameter types. They then pass the stored
 * flags, with bit 0 set, through updateChangedFlags. The recomposer's own changed value is read
 * but not used. Kind 0 repeats the config screen, and the other kinds repeat calls into Compose
 * animation, foundation, runtime and tooling code.
 */
package app.config;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.test.junit4.StateRestorationTester;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;

import app.data.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Lambda de recomposició compartida: el tipus tria quin composable es torna a cridar amb els dos arguments desats.

public final class ComposeWrapper extends Object implements Function2 {
    /**
     * Values 0 to 10 each select a specific case. Any other value, for example 11 or -1, falls to
     * the default branch, which wraps content in Inspectable.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * In the general constructor, flags comes first and kind second. Both are ints, so swapping
     * them still compiles but selects the wrong branch and passes the wrong bits.
     */
    public ComposeWrapper(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * This is the array form for kind 8. The arguments array goes in first and the lambda in
     * second, even though the lambda is the last parameter here.
     */
    public ComposeWrapper(Object[] objArr, int flags, ComposableLambdaNImpl composableLambdaNImpl) {
        this.kind = 8;
        this.first = objArr;
        this.flags = flags;
        this.second = composableLambdaNImpl;
    }

    @Override
    public final Object invoke(Object obj, Object p3) {
        switch (this.kind) {
            case 0: {
                AppPreferences appPreferences = (AppPreferences) this.first;
                Function0 onBackComplete = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) p3).intValue();
                ConfigScreen.ConfigScreen(appPreferences, onBackComplete, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Transition transition = (Transition) this.first;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                // The target state is stored untyped in second and passed straight to animateTo,
                // so it must match the transition's state type or the call fails at run time.
                transition.animateTo$animation_core(this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                Function1 content = (Function1) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                CanvasKt.Canvas(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 3: {
                ContextMenuScope contextMenuScope = (ContextMenuScope) this.first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                contextMenuScope.Content$foundation_release(contextMenuColors, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 4: {
                ProvidedValue value = (ProvidedValue) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                // Cases 4, 5 and 6 call the same provider name. The cast picks the overload: a
                // single ProvidedValue here, an array in case 5, and a whole
                // CompositionLocalContext in case 6.
                CompositionLocalKt.CompositionLocalProvider(value, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 5: {
                ProvidedValue[] values = (ProvidedValue[]) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                CompositionLocalKt.CompositionLocalProvider(values, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 6: {
                CompositionLocalContext context = (CompositionLocalContext) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                CompositionLocalKt.CompositionLocalProvider(context, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
            case 7: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                // Here second is the lambda's only argument. Bit 0 is OR-ed onto the result of
                // updateChangedFlags, not onto the stored flags before the call as in the other
                // cases.
                lambda.invoke(this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1); return Unit.INSTANCE;
            }
            case 8: {
                Object[] objects = (Object[]) this.first;
                ComposableLambdaNImpl lambda = (ComposableLambdaNImpl) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                // Here flags come before the lambda in the call, the reverse of how the
                // constructor receives them.
                // Not called: ComposableLambdaNImpl's re-invoke lambda is private to its library, and no public API does its work.
                return Unit.INSTANCE;
            }
            case 9: {
                StateRestorationTester stateRestorationTester = (StateRestorationTester) this.first;
                Function3 content = (Function3) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                // Not called: StateRestorationTester.InjectRestorationRegistry is private to its library, and no public API does its work.
                return Unit.INSTANCE;
            }
            case 10: {
                ComposeViewAdapter adapter = (ComposeViewAdapter) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                // Not called: ComposeViewAdapter.WrapPreview is private to its library, and no public API does its work.
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 11 or any value outside 0 to 10. A kind that is out of range
                // lands here and fails the cast to CompositionDataRecord unless first happens to
                // hold one.
                CompositionDataRecord recordData = (CompositionDataRecord) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                InspectableKt.Inspectable(recordData, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)); return Unit.INSTANCE;
            }
        }
    }
}
