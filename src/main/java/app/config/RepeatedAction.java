/*
 * Wraps an action as a Function0 that runs it and returns Unit.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Les dues variants criden l'acció una sola vegada.

public final class RepeatedAction extends Object implements Function0 {
    public final int items;
    public final Function0 action;

    public RepeatedAction(int items, Function0 action) {
        this.items = items;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // items only chooses between two identical branches, so any value, whether 0, negative or
        // large, gives exactly one call. Exceptions thrown by the action propagate.
        switch (items) {
            case 0: {
                this.action.invoke();
                break;
            }
            default: {
                this.action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
