/*
 * Supplies a value chosen by [eventId]: a constant, a state holder or object created on each call,
 * or a serial descriptor. Ids 8 to 12 feed the descriptors that LambdaDispatcher's case 9
 * registers as elements. Several ids share a result, such as null for 15, 17, 18, 21, 25 and 26.
 * Any id without a branch, including negatives and values above 26, yields a fixed message string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNRESOLVED_IMPORT", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")
package app.coroutine

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.ObjectSerializer
import K2.b

import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material.ripple.RippleThemeKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.CompositionErrorContextKt
import androidx.compose.runtime.tooling.InspectionTablesKt
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.AndroidInputDispatcher
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.internal.persistentCompositionLocalHashMapOf
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlinx.coroutines.Dispatchers

/** Shared implementation of several value-supplying lambdas; [eventId] selects which one runs. */
class ValueSupplier(val eventId: Int)
    : () -> Any? {
    /**
     * The owner serializer is ignored; this constructor only selects id 5, the kotlin.Unit
     * descriptor.
     */
    constructor(owner: ObjectSerializer<*>)
            : this (5)

    override fun invoke():  Any? {
        return when (eventId) {
            0 -> false
            // Ids 1 to 4 return a new mutable state on every call, so callers never share one; 1
            // and 4 start at null, 2 holds a String and 3 holds false.
            1 -> mutableStateOf<Any?>(null)
            2 -> mutableStateOf("")
            3 -> mutableStateOf(false)
            4 -> mutableStateOf<Any?>(null)
            6 -> Unit
            7 -> Unit
            8 -> K2.D.b
            9 -> K2.w_2.b
            10 -> K2.t_2.b
            11 -> K2.A_2.b
            12 -> K2.h_2.b
            13 -> 0L
            // The executor calls each change callback directly on the notifying thread. The
            // observer is already started when returned, so it begins tracking snapshot changes at
            // once.
            14 -> SnapshotStateObserver { it() }.also { it.start() }
            15 -> null
            16 -> Unit
            17 -> null
            18 -> null
            // Returns the shared IO dispatcher, not a new one.
            19 -> Dispatchers.IO
            20 -> SelectionRegistrarImpl()
            21 -> null
            // Reads from an empty map of provided values, so the result is the composition local's
            // default value; id 23 works the same way.
            22 -> LocalTextSelectionColors.defaultValueHolder.readValue(persistentCompositionLocalHashMapOf())
            23 -> LocalRippleTheme.defaultValueHolder.readValue(persistentCompositionLocalHashMapOf())
            24 -> PullToRefreshStateImpl()
            25 -> null
            26 -> null
            5 -> {
                // Descriptor for "kotlin.Unit" with no elements and no type parameters.
                val kind = StructureKind.OBJECT
                val typeParameters = arrayOf<SerialDescriptor>()
                if ("kotlin.Unit".isBlank()) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                // The kind is fixed, so this throws only if StructureKind.OBJECT equals StructureKind.CLASS.
                if (kind == StructureKind.CLASS) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val builder = ClassSerialDescriptorBuilder("kotlin.Unit")
                // The builder gets no elements, so the element count passed in is zero.
                SerialDescriptorImpl("kotlin.Unit", kind, builder.elementNames.size, typeParameters.toList(), builder)
            }
            else -> "Can't flush events"
        }
    }
}
