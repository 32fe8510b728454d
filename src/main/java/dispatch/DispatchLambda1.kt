/*
 * Maps an integer kind to one of many one-argument lambda bodies, so a single class serves each of
 * them with two captured values. invoke casts first, second and its argument to the types the
 * chosen branch needs, so a mismatched kind or argument fails with ClassCastException. Kind 1 is
 * the long branch: it Base64-encodes a byte array, wraps it as a JPEG data URL, and writes it to a
 * MutableState and then to the preference store. Kinds 5, 8 and 10 pair an add with a removal
 * registered through onDispose, so the registration lasts as long as the effect. Kinds 3, 12, 14,
 * 16, 17, 18 and every kind outside 0 to 20 throw UnsupportedOperationException through
 * droppedLibraryLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package dispatch

import app.data.AppPreferences as FieldStore
import android.os.Bundle
import android.os.Parcel
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.withFrameNanos
import androidx.compose.animation.core.TwoWayConverter
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.selection.g_2
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.changelist.Operations
import androidx.savedstate.serialization.decodeFromSavedState
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import c.k_2
import androidx.collection.MutableScatterSet
import androidx.savedstate.serialization.SavedStateConfiguration
import kotlinx.serialization.KSerializer
import b2.a
import b2.b
import b2.d
import b2.e
import b2.f
import kotlinx.coroutines.isActive
import kotlinx.coroutines.android.HandlerContext

// One-argument lambda whose body is selected by [kind]; [first] and [second] are its captured values.
class DispatchLambda1(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Every branch returns or throws: Unit for the side-effect branches, the decoded or read value
     * for kinds 0 and 15, and the onDispose result for the effect branches 5, 7, 8, 9 and 10.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Decodes p1 with the captured serializer and configuration; p1 must be a Bundle or
            // the cast throws.
            0 -> return decodeFromSavedState(first as KSerializer<Any>, p1 as Bundle, second as SavedStateConfiguration)
            1 -> {
                val store = first as FieldStore
                @Suppress("UNCHECKED_CAST")
                val state = second as MutableState<String>
                val bytes = p1 as ByteArray
                // Base64-encodes the bytes into a JPEG data URL, then publishes it and stores it under "selfieDataUrl".
                val base64 = b2.c_2.e
                val length = bytes.size
                // length is bytes.size, so this check over 0 until length passes for any array,
                // including an empty one.
                AbstractList.checkBoundsIndexes(0, length, bytes.size)
                // The output array is sized once from base64.b(length); the checks below throw
                // IndexOutOfBoundsException if that size is negative or smaller than the
                // recomputed required size.
                val capacity = base64.b(length)
                val encoded = ByteArray(capacity)
                AbstractList.checkBoundsIndexes(0, length, bytes.size)
                val required = base64.b(length)
                if (capacity < 0) {
                    throw IndexOutOfBoundsException(g_2.p(capacity, "destination offset: 0, destination size: "))
                }
                if (required < 0 || required > capacity) {
                    throw IndexOutOfBoundsException(
                        K0.c_2.p(
                            "The destination array does not have enough capacity, destination offset: 0, destination size: ",
                            capacity, required, ", capacity needed: "
                        )
                    )
                }
                // When base64.a is true the d_2.c alphabet is used, otherwise d_2.a.
                val alphabet = if (base64.a) b2.d_2.c else b2.d_2.a
                // With base64.b false the limit is Int.MAX_VALUE; groups can never reach it, so
                // the separator branch below never runs.
                val lineLength = if (base64.b) base64.d else Int.MAX_VALUE
                var source = 0
                var dest = 0
                var afterPair: Int
                // Each pass encodes whole 3-byte groups, at most lineLength of them, and the loop
                // stops once fewer than three bytes remain, because afterPair = source + 2 is then
                // at or past length. Example: 7 bytes with no line limit encode two groups (source
                // 6, dest 8) and leave one byte for the tail.
                while (true) {
                    afterPair = source + 2
                    if (afterPair >= length) {
                        break
                    }
                    val groups = minOf((length - source) / 3, lineLength)
                    for (group in 0 until groups) {
                        val high = bytes[source].toInt() and 0xff
                        val middle = bytes[source + 1].toInt() and 0xff
                        val low = bytes[source + 2].toInt() and 0xff
                        source += 3
                        // Packs three bytes into 24 bits and splits them into four 6-bit alphabet
                        // indices; bytes 0x4D 0x61 0x6E give 0x4D616E and indices 19, 22, 5, 46.
                        val bits = (high shl 16) or (middle shl 8) or low
                        encoded[dest] = alphabet[bits ushr 18]
                        encoded[dest + 1] = alphabet[(bits ushr 12) and 0x3f]
                        encoded[dest + 2] = alphabet[(bits ushr 6) and 0x3f]
                        encoded[dest + 3] = alphabet[bits and 0x3f]
                        dest += 4
                    }
                    // The two separator bytes are written only after a full line and only when
                    // input remains, so the output never ends with them.
                    if (groups == lineLength && source != length) {
                        val separator = b2.c_2.f
                        encoded[dest] = separator[0]
                        encoded[dest + 1] = separator[1]
                        dest += 2
                    }
                }
                // remaining is 0, 1 or 2 here; with 0 nothing more is written.
                val remaining = length - source
                if (remaining != 1) {
                    if (remaining == 2) {
                        // Two leftover bytes form 18 bits (first byte shifted by 10, second by 2)
                        // that give three indices, and byte 61 fills the fourth slot; 0xFF 0xFF
                        // give 262140 and indices 63, 63, 60.
                        val bits = ((bytes[source + 1].toInt() and 0xff) shl 2) or
                            ((bytes[source].toInt() and 0xff) shl 10)
                        encoded[dest] = alphabet[bits ushr 12]
                        encoded[dest + 1] = alphabet[(bits ushr 6) and 0x3f]
                        encoded[dest + 2] = alphabet[bits and 0x3f]
                        dest += 3
                        encoded[dest] = 61
                        // afterPair was set to source + 2 in the last loop pass, which equals
                        // length here, so the check below passes.
                        source = afterPair
                    }
                } else {
                    // One leftover byte shifted left by 4 gives 12 bits and two indices, followed
                    // by byte 61 twice; 0xFF gives 4080 and indices 63, 48.
                    val bits = (bytes[source].toInt() and 0xff) shl 4
                    encoded[dest] = alphabet[bits ushr 6]
                    encoded[dest + 1] = alphabet[bits and 0x3f]
                    encoded[dest + 2] = 61
                    dest += 3
                    encoded[dest] = 61
                    source++
                }
                // Confirms every input byte was consumed by the loop and the tail before the
                // result is used.
                if (source != length) {
                    throw IllegalStateException("Check failed.")
                }
                // ISO-8859-1 maps each output byte to exactly one char, so the encoded part has
                // one char per array slot.
                val text = "data:image/jpeg;base64," + String(encoded, Charsets.ISO_8859_1)
                // The state is set before the store write, so the new URL is already visible even
                // if put throws.
                state.value = text
                store.put("selfieDataUrl", text)
                return Unit
            }
            // p1 is ignored; the captured search info is registered with the preview clock.
            2 -> return { info: AnimationSearch.InfiniteTransitionSearchInfo, clock: PreviewAnimationClock, _: Any? -> clock.trackInfiniteTransition(info) }(
                first as AnimationSearch.InfiniteTransitionSearchInfo, second as PreviewAnimationClock, p1
            )
            // Throws UnsupportedOperationException, as kinds 12, 14, 16, 17, 18 and the else
            // branch do.
            3 -> return droppedLibraryLambda(first, second, p1)
            4 -> return { info: AnimationSearch.AnimateXAsStateSearchInfo<*, *>, clock: PreviewAnimationClock, _: Any? -> clock.trackAnimateXAsState(info) }(
                first as AnimationSearch.AnimateXAsStateSearchInfo<*, *>, second as PreviewAnimationClock, p1
            )
            // Keeps the animation in the infinite transition while the effect is active and
            // removes it on disposal.
            5 -> return { owner: InfiniteTransition, state: InfiniteTransition.TransitionAnimationState<*, *>, scope: DisposableEffectScope -> owner.addAnimation(state); scope.onDispose { owner.removeAnimation(state) } }(
                first as InfiniteTransition, second as InfiniteTransition.TransitionAnimationState<*, *>,
                p1 as DisposableEffectScope
            )
            // Passes the animation's current value and its velocity, converted back from vector
            // form, to the captured two-argument callback, then returns Unit.
            6 -> return (first as (Any?, Any?) -> Any?).invoke((p1 as AnimationScope<*, *>).value, (second as TwoWayConverter<Any?, AnimationVector>).convertFromVector(p1.velocityVector)).let { Unit }
            // Starts an undispatched frame loop in the captured scope that, while the coroutine is
            // active, advances the transition each frame with the context's duration scale,
            // skipping frames while the transition is seeking; the dispose handler does nothing.
            7 -> return (second as Transition<*>).let { owner -> (first as CoroutineScope).launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { val scale = coroutineContext.durationScale; while (isActive) withFrameNanos { if (!owner.isSeeking) owner.onFrame(it, scale) } }; (p1 as DisposableEffectScope).onDispose { } }
            // Attaches the child transition to its parent for the lifetime of the effect.
            8 -> return { owner: Transition<*>, child: Transition<*>, scope: DisposableEffectScope -> owner.addTransition(child); scope.onDispose { owner.removeTransition(child) } }(first as Transition<*>, second as Transition<*>, p1 as DisposableEffectScope)
            // Only registers removal of the deferred animation on disposal; nothing is added here.
            9 -> return { owner: Transition<*>, animation: Transition<*>.DeferredAnimation<*, *>, scope: DisposableEffectScope -> scope.onDispose { @Suppress("UNCHECKED_CAST") (owner as Transition<Any?>).removeAnimation(animation as Transition<Any?>.DeferredAnimation<*, *>) } }(
                first as Transition<*>, second as Transition<*>.DeferredAnimation<*, *>, p1 as DisposableEffectScope
            )
            // Same add-then-remove-on-dispose pairing as kind 5, for a finite Transition; the
            // casts to Transition<Any?> let the typed add and remove calls accept the
            // star-projected values.
            10 -> return { owner: Transition<*>, state: Transition<*>.TransitionAnimationState<*, *>, scope: DisposableEffectScope -> @Suppress("UNCHECKED_CAST") (owner as Transition<Any?>).let { it.addAnimation(state as Transition<Any?>.TransitionAnimationState<*, *>); scope.onDispose { it.removeAnimation(state) } } }(
                first as Transition<*>, second as Transition<*>.TransitionAnimationState<*, *>,
                p1 as DisposableEffectScope
            )
            // Calls the captured callback first, then opens the context menu at the Offset passed
            // as p1; the result is Unit.
            11 -> return (first as () -> Any?).invoke().let { (second as ContextMenuState).status = ContextMenuState.Status.Open(p1 as Offset) }
            12 -> return droppedLibraryLambda(first, second, p1)
            // Records a write of the value in the composition and, when a modified set was
            // captured, adds the value to it; a null value throws at the !! assertion.
            13 -> return { composition: ControlledComposition, modified: MutableScatterSet<Any>?, value: Any? -> composition.recordWriteOf(value!!); modified?.add(value); Unit }(first as ControlledComposition, second as MutableScatterSet<Any>?, p1)
            14 -> return droppedLibraryLambda(first, second, p1)
            // p1 is ignored; reads the next value from the captured Parcel using the captured
            // class loader, which may be null.
            15 -> return (first as Parcel).readValue(second as ClassLoader?)
            16 -> return droppedLibraryLambda(first, second, p1)
            // The casts run before the throw, so a mismatched value fails with ClassCastException
            // instead.
            17 -> return droppedLibraryLambda(
                first as TypefaceRequestCache, second as TypefaceRequest, p1 as TypefaceResult
            )
            18 -> return droppedLibraryLambda(first, second, p1)
            // Registers the captured listener with owner through a, then returns a c.e_2 built
            // from both with tag 0.
            19 -> {
                val owner = first as d.c_2
                val listener = second as c.g_2
                owner.a(listener)
                return c.e_2(owner, listener, 0)
            }
            // Same steps as kind 19 for a k_2 listener, with tag 1.
            20 -> {
                val owner = first as d.c_2
                val listener = second as k_2
                owner.a(listener)
                return c.e_2(owner, listener, 1)
            }
            else -> {
                val handlerContext = first as HandlerContext
                val task = second as Runnable
                droppedLibraryLambda(handlerContext, task)
                return Unit
            }
        }
    }
}

// A library lambda whose body only reaches private library state: no library API does that work, so
// the branch is not carried over and fails loudly if it is ever reached.
private fun droppedLibraryLambda(vararg captured: Any?): Nothing =
    throw UnsupportedOperationException("library-internal lambda not carried over (" + captured.size + " captured values)")
