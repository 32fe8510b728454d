// Stand-in: string checks named by the library code in app/lambdas/TaggedFunction.kt; each hands on to kotlin.text.
package strings

object StringChecks {
    /** CharSequence.isBlank: empty or whitespace only. */
    fun isBlank(s: CharSequence): Boolean = s.isBlank()
}
