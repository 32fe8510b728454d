// Alias (stand-in): the obfuscated name of kotlinx.serialization.internal.ObjectSerializer, the real type itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package J2

typealias c0_2 = kotlinx.serialization.internal.ObjectSerializer<*>
