// Stand-in: the kotlinx.serialization cache lambda `{ types[0].classifier }` (kinds 0 and 1), for the serializer
// lookups in app/serial/AppComposables.kt.
package app.serial

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class ConfigComposables(private val types: List<KType>, private val kind: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = types[0].classifier
}
