// Alias (stand-in): `s2.a_2`, the short name the library code uses for
// kotlinx.coroutines.android.HandlerContext; the real type itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s2

internal typealias a_2 = kotlinx.coroutines.android.HandlerContext
