// Alias (stand-in): the decompiled name of kotlinx.coroutines.sync.Mutex, for the decompiled kotlinx.coroutines code in FunctionAdapter.kt.
package app.compose

typealias MutexLock = kotlinx.coroutines.sync.Mutex
