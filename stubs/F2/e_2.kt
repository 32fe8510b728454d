// Alias (stand-in): the obfuscated name of kotlinx.serialization.PolymorphicSerializer, the real type itself.
package F2

typealias e_2<T> = kotlinx.serialization.PolymorphicSerializer<T>
