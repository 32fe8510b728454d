// Alias (stand-in): the obfuscated name of kotlin.reflect.KClass, the real type itself.
package l2

typealias c_2 = kotlin.reflect.KClass<*>
