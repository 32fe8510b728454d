// Stand-in: the value built around an owner and its registered listener, for the library code in
// dispatch/DispatchLambda1.kt (kinds 19, 20).
package c;

public final class e_2 {
    public final d.c_2 owner;
    public final Object listener;
    /** 0: a g_2 listener, 1: a k_2 listener. */
    public final int tag;

    public e_2(d.c_2 owner, Object listener, int tag) {
        this.owner = owner;
        this.listener = listener;
        this.tag = tag;
    }
}
