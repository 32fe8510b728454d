// Alias (stand-in): the obfuscated name of kotlinx.serialization.descriptors.SerialDescriptorImpl, the real type itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package H2

internal typealias h_2 = kotlinx.serialization.descriptors.SerialDescriptorImpl
