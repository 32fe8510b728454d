// Alias (stand-in): the obfuscated name of kotlinx.serialization.descriptors.SerialDescriptor, the real type itself.
package H2

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
