// Alias (stand-in): `s.W_2`, the short name the library code uses for
// androidx.collection.MutableScatterSet; the real type itself.
package s

typealias W_2 = androidx.collection.MutableScatterSet<Any>
