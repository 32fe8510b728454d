// Alias (stand-in): the obfuscated name of kotlinx.coroutines.Job (runTest's work runner); only Kotlin names it.
package r2

typealias y0_2 = kotlinx.coroutines.Job
