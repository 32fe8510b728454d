// Alias (stand-in): the obfuscated name of the task posted to a Handler, a java.lang.Runnable.
package O0

typealias e_2 = java.lang.Runnable
