// Stand-in: the file class of kotlinx.coroutines.sync's Semaphore.kt (SemaphoreKt), owner of `::createSegment`.
package app.compose;

/**
 * Has no members, unlike kotlinx.coroutines' SemaphoreKt, which also holds the Semaphore factory
 * and withPermit.
 */
public final class Semaphores {
    private Semaphores() {}
}
