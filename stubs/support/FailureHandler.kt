// Stand-in: the failure handler of the kotlinx.coroutines code in FunctionAdapter.kt (kind 1).
package support

fun interface FailureHandler {
    fun handleFailure(e: Throwable?)
}
