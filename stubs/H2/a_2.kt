// Alias (stand-in): `H2.a_2`, the short name the library code uses for
// kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder; the real type itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package H2

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

typealias a_2 = ClassSerialDescriptorBuilder

/** The short name of the builder's element names (internal `elementNames`); hands on to it. */
internal val ClassSerialDescriptorBuilder.b: List<String> get() = elementNames
