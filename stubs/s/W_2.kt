// Alias (stand-in): the obfuscated name of androidx.collection.MutableScatterSet, the real type itself.
package s

typealias W_2 = androidx.collection.MutableScatterSet<Any>
