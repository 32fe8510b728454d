// Alias (stand-in): `F2.b_2`, the short name the library code uses for
// kotlinx.serialization.KSerializer; the real type itself.
package F2

typealias b_2 = kotlinx.serialization.KSerializer<Any>
