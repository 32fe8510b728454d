// Alias (stand-in): `O0.e_2`, the short name the library code uses for
// the task posted to a Handler, a java.lang.Runnable.
package O0

typealias e_2 = java.lang.Runnable
