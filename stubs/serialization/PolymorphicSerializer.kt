// Alias (stand-in): kotlinx.serialization.PolymorphicSerializer, for the decompiled kotlinx.serialization code in FunctionAdapter.kt.
package serialization

typealias PolymorphicSerializer = kotlinx.serialization.PolymorphicSerializer<*>
