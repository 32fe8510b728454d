// Alias (stand-in): the name the kotlinx.coroutines code in FunctionAdapter.kt uses for kotlinx.coroutines.sync.Mutex.
package app.compose

typealias MutexLock = kotlinx.coroutines.sync.Mutex
