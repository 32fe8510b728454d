// Alias (stand-in): the short-named constructor of kotlinx.serialization.PolymorphicSerializer; hands on to the real one.
package F2

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
fun e_2(baseClass: KClass<*>): KSerializer<Any> = PolymorphicSerializer(baseClass as KClass<Any>)
