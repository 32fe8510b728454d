/*
 * Callable reference to createSegment that turns a numeric id and an optional previous
 * SemaphoreSegment into a new segment.
 */
package app.compose

class SemaphoreSegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Any boxed Number works as the id and is converted to Long; prev may be null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = (p1 as Number).toLong()
        val prev = p2 as SemaphoreSegment?
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val instance: SemaphoreSegmentCreator = SemaphoreSegmentCreator(
            2, Semaphores::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
