/*
 * Callable reference object, shared through one instance, that creates a SemaphoreSegment from an
 * id and a nullable predecessor.
 */
package app.compose

class SemaphoreSegmentFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
  /**
   * Accepts any boxed number for the id; the last constructor argument passed is always 0.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val id = (p1 as Number).toLong()
    val prev = p2 as SemaphoreSegment?
    return SemaphoreSegment(id, prev, 0)
  }

  companion object {
    @JvmField
    val instance: SemaphoreSegmentFactory = SemaphoreSegmentFactory(
        2, Semaphores::class.java, "createSegment",
        "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
    )
  }
}
