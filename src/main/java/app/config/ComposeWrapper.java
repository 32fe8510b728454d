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

// Lambda de recomposició compartida: el tipus tria quin composable es torna a cridar amb els dos arguments desats.

public final class ComposeWrapper extends Object implements e2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * The argument order is flags, kind, first, second, which differs from the field order.
     */
    public ComposeWrapper(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Always kind 8. The argument array goes into first and the lambda into second, matching the
     * casts in case 8.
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
                e2.a_2 onBackComplete = (e2.a_2) this.second;
                Composer composer = (Composer) obj;
                ((Integer) p3).intValue();
                // The incoming changed value is discarded. Bit 0 is set on the stored flags so the
                // replayed ConfigScreen call always runs instead of skipping.
                ConfigScreen.ConfigScreen(appPreferences, onBackComplete, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return O1.y_2.a;
            }
            // Cases 1 to 10 and the default forward the stored flags and the incoming changed
            // value as they are.
            case 1: {
                Transition transition = (Transition) this.first;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return Transition.b(transition, this.second, this.flags, composer, changed);
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                e2.c_2 content = (e2.c_2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return CanvasKt.b(modifier, content, this.flags, composer, changed);
            }
            case 3: {
                ContextMenuScope contextMenuScope = (ContextMenuScope) this.first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return ContextMenuScope.a(contextMenuScope, contextMenuColors, this.flags, composer, changed);
            }
            case 4: {
                ProvidedValue value = (ProvidedValue) this.first;
                e2.e_2 content = (e2.e_2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return CompositionLocalKt.a(value, content, this.flags, composer, changed);
            }
            case 5: {
                ProvidedValue[] values = (ProvidedValue[]) this.first;
                e2.e_2 content = (e2.e_2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return CompositionLocalKt.c(values, content, this.flags, composer, changed);
            }
            case 6: {
                CompositionLocalContext context = (CompositionLocalContext) this.first;
                e2.e_2 content = (e2.e_2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return CompositionLocalKt.b(context, content, this.flags, composer, changed);
            }
            case 7: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return ComposableLambdaImpl.o(lambda, this.second, this.flags, composer, changed);
            }
            case 8: {
                Object[] objects = (Object[]) this.first;
                ComposableLambdaNImpl lambda = (ComposableLambdaNImpl) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                // Here flags come before the lambda in the call, the reverse of how the
                // constructor receives them.
                return ComposableLambdaNImpl.a(objects, this.flags, lambda, composer, changed);
            }
            case 9: {
                StateRestorationTester stateRestorationTester = (StateRestorationTester) this.first;
                e2.f_2 content = (e2.f_2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return StateRestorationTester.b(stateRestorationTester, content, this.flags, composer, changed);
            }
            case 10: {
                ComposeViewAdapter adapter = (ComposeViewAdapter) this.first;
                e2.e_2 content = (e2.e_2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return ComposeViewAdapter.d(adapter, content, this.flags, composer, changed);
            }
            // Catches kind 11 and any other unlisted value. An unknown kind is therefore cast as a
            // CompositionDataRecord and content.
            default: {
                CompositionDataRecord recordData = (CompositionDataRecord) this.first;
                e2.e_2 content = (e2.e_2) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) p3;
                return InspectableKt.b(recordData, content, this.flags, composer, changed);
            }
        }
    }
}
