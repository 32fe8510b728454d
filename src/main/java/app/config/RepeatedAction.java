package app.config;

// Les dues variants criden l'acció una sola vegada.

public final class RepeatedAction extends Object implements e2.a_2 {
    public final int items;
    public final e2.a_2 action;

    public RepeatedAction(int items, e2.a_2 action) {
        this.items = items;
        this.action = action;
    }

    /**
     * items only picks a branch. Every value, including zero or negative, runs the action exactly
     * once.
     */
    @Override
    public final Object invoke() {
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
        return O1.y_2.a;
    }
}
