// Stand-in: a flag holder no served library has, for the library code in app/coroutine/LambdaDispatcher.kt (read only).
package app.coroutine

object TaskFlags {
    val value: Boolean = false
}
