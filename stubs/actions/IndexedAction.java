// Stand-in: a merged action class whose index picks the action; the cleaner's own clean-up (index 2) has nothing to do.
package actions;

public final class IndexedAction implements Runnable {
    public final int index;

    public IndexedAction(int index) { this.index = index; }

    @Override
    public void run() {}
}
