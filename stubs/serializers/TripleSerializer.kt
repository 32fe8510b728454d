// Stand-in: the Triple serializer of the kotlinx.serialization code in FunctionAdapter.kt.
package serializers

class TripleSerializer(
    val firstSerializer: Serializer,
    val secondSerializer: Serializer,
    val thirdSerializer: Serializer
)
