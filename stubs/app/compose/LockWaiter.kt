// Alias (stand-in): the decompiled name of the Mutex's lock waiter (a CancellableContinuation<Unit>), for FunctionAdapter.kt.
package app.compose

typealias LockWaiter = kotlinx.coroutines.CancellableContinuation<Unit>
