// Stand-in: kotlinx.coroutines.sync's private SemaphoreSegment: a segment with its id, the previous segment (or null)
// and its pointer count.
package app.compose;

/**
 * Unlike kotlinx.coroutines' SemaphoreSegment, which extends its lock-free Segment and keeps a
 * slot array for waiting acquirers, this only holds a fixed id, prev and pointers.
 */
public class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    public final int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
