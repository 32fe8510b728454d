// Stand-in: ML Kit's cleaner reference: a phantom reference in its cleaner's set, with the action to run once its
// referent is gone.
package mlkit;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanerReference extends PhantomReference<Object> {
    public final Set<CleanerReference> references;
    public final Runnable action;

    public CleanerReference(Object referent, ReferenceQueue<Object> queue, Set<CleanerReference> references,
                            Runnable action) {
        super(referent, queue);
        this.references = references;
        this.action = action;
    }
}
