// Alias (stand-in): short names of kotlinx.serialization.json element serializers and JsonElement, the real types.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package K2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

typealias n_2 = kotlinx.serialization.json.JsonElement
internal typealias D = JsonPrimitiveSerializer
internal typealias w_2 = JsonNullSerializer
internal typealias A_2 = JsonObjectSerializer
internal typealias h_2 = JsonArraySerializer

// The short name of each serializer's descriptor; hands on to it.
internal val JsonPrimitiveSerializer.b: SerialDescriptor get() = descriptor
internal val JsonNullSerializer.b: SerialDescriptor get() = descriptor
internal val JsonObjectSerializer.b: SerialDescriptor get() = descriptor
internal val JsonArraySerializer.b: SerialDescriptor get() = descriptor

/**
 * The short name of the json library's JsonLiteralSerializer, which is private to its file (a package-private
 * class), so no alias can name it: [b] hands on to the real object's descriptor, reached by reflection.
 */
internal object t_2 {
    val b: SerialDescriptor
        get() = (Class.forName("kotlinx.serialization.json.JsonLiteralSerializer").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null) as KSerializer<*>).descriptor
}
