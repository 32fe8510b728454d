// Stand-in: a merged runnable class; index 10 is ML Kit's cleaner thread: while references stay registered, it takes
// each enqueued one off the queue and the set and runs its action.
package runnables;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import mlkit.CleanerReference;

public final class IndexedRunnable implements Runnable {
    public final int index;
    private final ReferenceQueue<Object> queue;
    private final Set<CleanerReference> references;

    public IndexedRunnable(int index, ReferenceQueue<Object> queue, Set<CleanerReference> references) {
        this.index = index;
        this.queue = queue;
        this.references = references;
    }

    @Override
    public void run() {
        while (!references.isEmpty()) {
            try {
                CleanerReference reference = (CleanerReference) queue.remove();
                if (references.remove(reference)) {
                    reference.clear();
                    reference.action.run();
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
