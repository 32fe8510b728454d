package app.coroutine

import kotlin.jvm.internal.PropertyReference1Impl
import kotlinx.coroutines.Job

/** Property reference to `isActive`. */
class IsActivePropertyRef(owner: Class<*>, name: String, signature: String, flags: Int)
    : PropertyReference1Impl(owner, name, signature, flags)
{
    /**
     * A receiver that is not a Job throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as Job).isActive

    companion object {
        /**
         * One shared instance; "isActive()Z" is the JVM signature of a getter returning boolean.
         */
        @JvmField
        val INSTANCE = IsActivePropertyRef(Job::class.java, "isActive", "isActive()Z", 0)
    }
}
