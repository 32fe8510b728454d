// Alias (stand-in): the obfuscated name of kotlinx.coroutines.Job (the owner of `Job::isActive`); only Kotlin names it.
package r2

typealias f0_2 = kotlinx.coroutines.Job
