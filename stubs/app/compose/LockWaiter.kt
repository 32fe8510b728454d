// Alias (stand-in): the name FunctionAdapter.kt uses for the Mutex's lock waiter (a CancellableContinuation<Unit>).
package app.compose

typealias LockWaiter = kotlinx.coroutines.CancellableContinuation<Unit>
