// Alias (stand-in): `l2.c_2`, the short name the library code uses for kotlin.reflect.KClass; the real type itself.
package l2

typealias c_2 = kotlin.reflect.KClass<*>
