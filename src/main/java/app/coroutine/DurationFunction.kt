@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.time.Duration
import kotlinx.coroutines.InternalCompletionHandler

/**
 * Shared implementation of several one-argument function references; [eventId] selects which one runs:
 * parsing a duration string, reporting an exception to a [ReportingScope], or passing an exception to an [InternalCompletionHandler].
 */
class DurationFunction(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val eventId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (eventId) {
            0 -> {
                val value = p1 as String
                receiver as Duration.Companion
                val rawValue = try {
                    // A parse result equal to o2.c_2.g fails the check with IllegalStateException,
                    // which the catch below does not wrap.
                    o2.h_2.i(value, false).also { check(it != o2.c_2.g) { "invariant failed" } }
                } catch (e: IllegalArgumentException) {
                    // Parse errors are rethrown with the offending string quoted and the original
                    // kept as the cause.
                    throw IllegalArgumentException("Invalid duration string format: '$value'.", e)
                }
                o2.c_2(rawValue)
            }
            1 -> {
                val exception = p1 as Throwable
                (receiver as ReportingScope).reportException(exception)
                Unit
            }
            else -> {
                val exception = p1 as Throwable
                (receiver as InternalCompletionHandler).invoke(exception)
                Unit
            }
        }
}
