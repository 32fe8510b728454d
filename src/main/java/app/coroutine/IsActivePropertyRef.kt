package app.coroutine

import kotlin.jvm.internal.PropertyReference1Impl
import r2.f0_2

/** Property reference to `isActive`. */
class IsActivePropertyRef(owner: Class<*>, name: String, signature: String, flags: Int)
    : PropertyReference1Impl(owner, name, signature, flags)
{
    /**
     * A receiver that is not an f0_2 throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as f0_2).isActive

    companion object {
        /**
         * One shared instance; "isActive()Z" is the JVM signature of a getter returning boolean.
         */
        @JvmField
        val INSTANCE = IsActivePropertyRef(f0_2::class.java, "isActive", "isActive()Z", 0)
    }
}
