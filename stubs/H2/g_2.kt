// Alias (stand-in): `H2.g_2`, the short name the library code uses for
// kotlinx.serialization.descriptors.SerialDescriptor; the real type itself.
package H2

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
