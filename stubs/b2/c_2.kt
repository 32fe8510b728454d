// Alias (stand-in): `b2.c_2`, the short name the library code uses for
// kotlin.io.encoding.Base64; its short-named members hand on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b2

import kotlin.io.encoding.Base64

typealias c_2 = Base64

/** `c_2.e`: the Default instance (standard alphabet, '=' padding, no line breaks). */
val Base64.Default.e: Base64 get() = this

/** `c_2.f`: the MIME line separator bytes ("\r\n"). */
val Base64.Default.f: ByteArray get() = mimeLineSeparatorSymbols

/** `a`: whether the url-safe alphabet is used. */
val Base64.a: Boolean get() = isUrlSafe

/** `b`: whether MIME line breaking is on. */
val Base64.b: Boolean get() = isMimeScheme

/** `b(n)`: the encoded size of [n] source bytes. */
fun Base64.b(n: Int): Int = encodeSize(n)

/** `d`: the MIME line length, in symbols. */
val Base64.d: Int get() = mimeLineLength
