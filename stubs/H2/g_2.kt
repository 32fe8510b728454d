// Alias (stand-in): the obfuscated name of kotlinx.serialization.descriptors.SerialDescriptor; only Kotlin names it.
package H2

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
