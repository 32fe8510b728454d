// Alias (stand-in): `H2.h_2`, the short name the library code uses for
// kotlinx.serialization.descriptors.SerialDescriptorImpl; the real type itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package H2

internal typealias h_2 = kotlinx.serialization.descriptors.SerialDescriptorImpl
