// Alias (stand-in): `r2.f0_2`, the short name the library code uses for
// kotlinx.coroutines.Job (the owner of `Job::isActive`); only Kotlin names it.
package r2

typealias f0_2 = kotlinx.coroutines.Job
