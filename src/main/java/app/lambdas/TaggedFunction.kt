/*
 * Calls one or both wrapped functions according to tag. Tags 0, 3 and any unlisted value call both
 * with the argument. Tag 1 uppercases a short name and reports a check, and tag 2 routes a text
 * context menu node. The suppression lets the file reach Compose's internal node classes and their
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.foundation.text.contextmenu.modifier.FilterTextContextMenuDataComponentsNode
import androidx.compose.ui.node.TraversableNode
import strings.StringChecks

class TaggedFunction(
    val first: Function1<Any?, Any?>,
    val second: Function1<Any?, Any?>,
    val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> { first(p1); second(p1); Unit }
            1 -> {
                // Non-String input throws ClassCastException, and names over 10 characters are
                // skipped. Example: "abcdefghi" becomes "ABCDEFGHI", length 9, so second gets true
                // unless StringChecks reports it blank.
                val name = p1 as String
                if (name.length <= 10) {
                    val normalized = name.uppercase()
                    first.invoke(normalized)
                    val matches = normalized.length >= 9 && !StringChecks.isBlank(normalized)
                    second.invoke(matches)
                }
                Unit
            }
            2 -> {
                val node = p1 as TraversableNode
                // Any other node type throws IllegalStateException; otherwise this branch returns
                // true.
                when (node) { is AddTextContextMenuDataComponentsNode -> first(node.builder); is FilterTextContextMenuDataComponentsNode -> second(node.filter); else -> error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.") }.let { true }
            }
            3 -> { first(p1); second(p1); Unit }
            else -> { first(p1); second(p1); Unit }
        }
    }
}
