// Alias (stand-in): `r2.y0_2`, the short name the library code uses for
// kotlinx.coroutines.Job (runTest's work runner); only Kotlin names it.
package r2

typealias y0_2 = kotlinx.coroutines.Job
