// Alias (stand-in): the obfuscated name of kotlinx.serialization.KSerializer, the real type itself.
package F2

typealias b_2 = kotlinx.serialization.KSerializer<*>
