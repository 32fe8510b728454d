// Alias (stand-in): `J2.c0_2`, the short name the library code uses for
// kotlinx.serialization.internal.ObjectSerializer; the real type itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package J2

typealias c0_2 = kotlinx.serialization.internal.ObjectSerializer<*>
