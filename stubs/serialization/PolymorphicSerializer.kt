// Alias (stand-in): kotlinx.serialization.PolymorphicSerializer, for the kotlinx.serialization code in FunctionAdapter.kt.
package serialization

typealias PolymorphicSerializer = kotlinx.serialization.PolymorphicSerializer<*>
