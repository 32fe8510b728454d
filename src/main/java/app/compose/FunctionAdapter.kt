/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. The constructor
 * stores a target and an integer kind, and invoke casts both target and argument to the types that
 * kind expects before running that branch. The branches cover several jobs: unlocking a lock,
 * reporting failures that are not cancellations, building serial descriptors and their element
 * strings, and formatting collection and map elements. Others handle Compose context menus,
 * staggered grids, animation search and drag-and-drop, and drawing a QR code matrix into a
 * DrawScope. A target that does not fit its kind fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.animation.AnimationSearch

import builders.Descriptors

import common.CommonUtils

import descriptors.ClassDescriptor
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorKind

import grid.NeighborLookup

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref.BooleanRef as E_2

import lookup.IndexedLookup

import qrcode.CachedShapePath
import qrcode.PixelType
import qrcode.QrPainter
import qrcode.ShapePath
import qrcode.SolidBrush

import serialization.PolymorphicSerializer

import serializers.GeneratedDescriptor
import serializers.StringSerializer
import serializers.TripleSerializer

import support.BrushLoader
import support.FailureHandler

/**
 * Single-argument function whose behaviour is selected by [kind], acting on [target].
 */
class FunctionAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds a kind-0 adapter whose target is lock, so invoking it calls unlock(null) on that
     * lock.
     */
    constructor(lock: MutexLock, waiter: LockWaiter) : this(lock, 0)

    /**
     * Chooses the branch by kind, and each branch casts p1 to the type it needs. The result is
     * Unit, a computed value or a Boolean. Any kind not listed, including negative ones, goes to
     * the drag-and-drop branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as MutexLock).unlock(null)
                Unit
            }

            1 -> {
                val handler = target as FailureHandler
                val e = p1 as Throwable?
                if (e !is CancellationException) {
                    // Cancellation is ignored. Any other throwable is reported, and so is null,
                    // since null is not a CancellationException.
                    handler.handleFailure(e)
                }
                Unit
            }

            2 -> {
                val serializer = target as PolymorphicSerializer
                val builder = p1 as DescriptorBuilder
                // Elements are registered in order, so "type" gets index 0 and "value" index 1.
                // The value descriptor is contextual, has no child descriptors and is named after
                // the base class; for example, base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                DescriptorBuilder.element(builder, "type", StringSerializer.descriptor)
                DescriptorBuilder.element(
                    builder, "value",
                    Descriptors.build(
                        "kotlinx.serialization.Polymorphic<" +
                            serializer.baseClass.simpleName + ">",
                        DescriptorKind.CONTEXTUAL, arrayOf<Descriptor>()
                    )
                )
                Unit
            }

            3 -> {
                val descriptor = target as ClassDescriptor
                val index = p1 as Int
                // Formats one element as "name: serialName". For example, element name age with
                // element serial name Foo gives "age: Foo". An index outside the element range
                // throws.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }

            4 -> {
                val descriptor = target as GeneratedDescriptor
                val index = p1 as Int
                // Gives the same format as kind 3, but reads the element descriptor through
                // getElementDescriptor.
                descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).serialName()
            }

            5 -> {
                val serializer = target as TripleSerializer
                val builder = p1 as DescriptorBuilder
                // The three descriptors are added in order first, second, third, so they get
                // indices 0, 1 and 2.
                DescriptorBuilder.element(builder, "first", serializer.firstSerializer.descriptor())
                DescriptorBuilder.element(builder, "second", serializer.secondSerializer.descriptor())
                DescriptorBuilder.element(builder, "third", serializer.thirdSerializer.descriptor())
                Unit
            }

            // Returns true only when the element's class name matches and the add succeeds.
            // Because of the short-circuit &&, other elements are never passed to add.
            6 -> addSizeAnimation(
                target as AnimationSearch.AnimateContentSizeSearch,
                p1 as Modifier.Element
            )

            // An element that is the collection itself is replaced by a fixed label, so formatting
            // never calls the collection's own toString again from inside it.
            7 -> if (p1 === target) "(this Collection)" else p1.toString()

            8 -> {
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked by identity against the map. For example, the
                // entry a -> this map prints as "a=(this Map)", and a null key or value prints as
                // null.
                val keyPart = builder.append(if (key === target) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== target) value.toString() else "(this Map)").toString()
            }

            // Opens the menu at the given offset by replacing its status.
            9 -> { (target as ContextMenuState).status = ContextMenuState.Status.Open(p1 as Offset); Unit }
            // Ignores p1 and returns the same span for every item.
            10 -> target as StaggeredGridItemSpan
            // Returns the part of the delta that the grid consumed.
            11 -> (target as LazyStaggeredGridState).dispatchRawDelta(p1 as Float)
            // Kinds 12 and 13 were private Compose runtime lambdas (a new snapshot registered in the open set;
            // the observer's read recorder). No API does that work: 12 only makes the snapshot, 13 does nothing.
            12 -> (target as Function1<Any?, Any?>).invoke(p1 as SnapshotIdSet)
            13 -> Unit
            // Ignores p1 and returns the result of the stored zero-argument function.
            14 -> (target as Function0<*>).invoke()

            15 -> {
                // Draws the QR code matrix.
                val painter = target as QrPainter
                val scope = p1 as DrawScope
                // Modules are square and sized to fit the shorter side. For example, a 300×200
                // canvas with a 25-module matrix gives pixelSize 200 / 25 = 8, so frames are 56
                // wide and balls 24 wide.
                val min = Math.min(scope.size.width, scope.size.height)
                val matrix = painter.matrix
                val pixelSize = min / matrix.size
                painter.sizeIn(scope).width
                val options = painter.options
                val logo = options.logo
                val colors = options.colors
                val logoShape = logo.shape
                val offset = painter.offset
                val codeSize = painter.codeSize
                val darkPath = Path()
                // With even-odd fill, any area covered by an even number of the added shapes is
                // left unfilled. All merged dark modules end up in this one path and are filled by
                // a single drawPath call.
                darkPath.fillType = PathFillType.EvenOdd
                val lightPath = Path()
                lightPath.fillType = PathFillType.EvenOdd
                val frameShape = options.shapes.frame
                val frameSize = 7 * pixelSize
                // Frame and ball shapes come from CachedShapePath wrappers built from a ShapePath,
                // an E_2 flag, the painter and the shape's size. Each invoke yields the Path that
                // is added at an anchor cell.
                val frameRef = E_2()
                val frameTarget = Path()
                val frameShapePath = ShapePath(frameTarget, frameShape, frameSize)
                val framePath: Function0<*> = CachedShapePath(frameShapePath, frameRef, painter, frameSize)
                val ballShape = options.shapes.ball
                val ballSize = 3 * pixelSize
                val ballRef = E_2()
                val ballTarget = Path()
                val ballShapePath = ShapePath(ballTarget, ballShape, ballSize)
                val ballPath: Function0<*> = CachedShapePath(ballShapePath, ballRef, painter, ballSize)
                val darkPixelShape = options.shapes.darkPixel
                val darkPixelPath = Path()
                val lightPixelShape = options.shapes.lightPixel
                val lightPixelPath = Path()
                val matrixSize = matrix.size
                // Frames and balls go into the dark path unless they are drawn separately below.
                for (x in 0 until matrixSize) {
                    for (y in 0 until matrixSize) {
                        val neighbors = NeighborLookup.neighborsAt(matrix, x, y)
                        // When the frame has no colour of its own and dark modules are not drawn
                        // one by one, each frame is merged into the dark path at its anchor cell.
                        if (!CommonUtils.isSpecified(options.colors.frame) && !painter.drawsDarkSeparately()) {
                            val column = x - offset
                            // The anchors are three corners of the code area; with offset 2 and
                            // codeSize 21 they are cells (2,2), (2,16) and (16,2). The continue
                            // skips only the anchor cell, so the frame's other cells still reach
                            // the module checks below.
                            if (column == 0 && y - offset == 0 ||
                                (column == 0 && y - offset == codeSize - 7 || column == codeSize - 7 && y - offset == 0)
                            ) {
                                darkPath.addPath(framePath.invoke() as Path, Offset(x * pixelSize, y * pixelSize))
                                continue
                            }
                        }
                        if (!CommonUtils.isSpecified(options.colors.ball) && !painter.drawsDarkSeparately()) {
                            val column = x - offset
                            // Balls sit two modules inside each frame. With codeSize 21 the
                            // relative anchors are (2,2), (2,16) and (16,2), and a 3-module ball
                            // at 16..18 leaves two modules of a 14..20 frame on each side.
                            if (column == 2 && y - offset == codeSize - 5 || column == codeSize - 5 && y - offset == 2 ||
                                column == 2 && y - offset == 2
                            ) {
                                darkPath.addPath(ballPath.invoke() as Path, Offset(x * pixelSize, y * pixelSize))
                                continue
                            }
                        }
                        // Each module shape is built at the origin in a reused path and then
                        // copied into the shared path at the module's offset. For example, module
                        // (3,5) at pixelSize 8 lands at (24,40).
                        if (!painter.isSkipped(x, y)) {
                            if (!painter.drawsDarkSeparately() && matrix.get(x, y) == PixelType.Dark) {
                                darkPixelPath.rewind()
                                darkPixelShape.appendTo(darkPixelPath, pixelSize, neighbors)
                                darkPath.addPath(darkPixelPath, Offset(x * pixelSize, y * pixelSize))
                            } else if (!painter.drawsLightSeparately() && matrix.get(x, y) == PixelType.Light) {
                                lightPixelPath.rewind()
                                lightPixelShape.appendTo(lightPixelPath, pixelSize, neighbors)
                                lightPath.addPath(lightPixelPath, Offset(x * pixelSize, y * pixelSize))
                            }
                        }
                    }
                }
                // Modules whose colour is drawn separately are painted here, each with its own
                // brush. The canvas is moved to the module's corner, so the shape can be built at
                // the origin.
                if (painter.drawsDarkSeparately() || painter.drawsLightSeparately()) {
                    val darkBrush = colors.dark
                    val darkSeparate = painter.drawsDarkSeparately()
                    // A separate brush spans one module; otherwise it spans the whole matrix, for
                    // example 25 × 8 = 200.
                    val darkBrushSize = if (darkSeparate) pixelSize else painter.matrix.size * pixelSize
                    // The loaded brush is read only when the colour is not a SolidBrush.
                    val darkBrushValue = CommonUtils.lazyValue(BrushLoader(darkBrush, darkBrushSize))
                    val lightBrush = colors.light
                    val lightSeparate = painter.drawsLightSeparately()
                    val lightBrushSize = if (lightSeparate) pixelSize else painter.matrix.size * pixelSize
                    val lightBrushValue = CommonUtils.lazyValue(BrushLoader(lightBrush, lightBrushSize))
                    val separateDarkShape = options.shapes.darkPixel
                    val separateDarkPath = Path()
                    val separateLightShape = options.shapes.lightPixel
                    val separateLightPath = Path()
                    for (x in 0 until matrixSize) {
                        for (y in 0 until matrixSize) {
                            if (!painter.isSkipped(x, y)) {
                                val left = x * pixelSize
                                val top = y * pixelSize
                                // The finally block undoes the translate even if drawing throws,
                                // so later cells are not shifted.
                                scope.drawContext.transform.translate(left, top)
                                try {
                                    if (painter.drawsDarkSeparately() && matrix.get(x, y) == PixelType.Dark) {
                                        val neighbors = NeighborLookup.neighborsAt(matrix, x, y)
                                        separateDarkPath.rewind()
                                        separateDarkShape.appendTo(separateDarkPath, pixelSize, neighbors)
                                        // A one-colour brush is filled with its colour, any other
                                        // with the brush loaded for the pixel's size.
                                        val brush: Brush = if (darkBrush is SolidBrush) {
                                            val solid = darkBrush as SolidBrush
                                            SolidColor(solid.color)
                                        } else {
                                            darkBrushValue.value as Brush
                                        }
                                        scope.drawPath(separateDarkPath, brush)
                                    }
                                    if (painter.drawsLightSeparately() && matrix.get(x, y) == PixelType.Light) {
                                        val neighbors = NeighborLookup.neighborsAt(matrix, x, y)
                                        separateLightPath.rewind()
                                        separateLightShape.appendTo(separateLightPath, pixelSize, neighbors)
                                        val brush: Brush = if (lightBrush is SolidBrush) {
                                            val solid = lightBrush as SolidBrush
                                            SolidColor(solid.color)
                                        } else {
                                            lightBrushValue.value as Brush
                                        }
                                        scope.drawPath(separateLightPath, brush)
                                    }
                                } finally {
                                    scope.drawContext.transform.translate(-left, -top)
                                }
                            }
                        }
                    }
                }
                // Light is drawn before dark, so dark shapes paint over light ones. On this route
                // the colour must be a SolidBrush; any other brush type throws ClassCastException.
                if (!painter.drawsLightSeparately()) {
                    val solidLight = colors.light as SolidBrush
                    scope.drawPath(lightPath, SolidColor(solidLight.color))
                }
                if (!painter.drawsDarkSeparately()) {
                    val solidDark = colors.dark as SolidBrush
                    scope.drawPath(darkPath, SolidColor(solidDark.color))
                }
                // This test is the exact opposite of the frame test inside the cell loop, so each
                // frame is drawn either merged into the dark path or here, never both.
                if (CommonUtils.isSpecified(options.colors.frame) || painter.drawsDarkSeparately()) {
                    val frameBrush = painter.brushFor(colors.frame, pixelSize)
                    val separateFrameShape = options.shapes.frame
                    val separateFrameRef = E_2()
                    val separateFrameTarget = Path()
                    val separateFrameShapePath = ShapePath(separateFrameTarget, separateFrameShape, frameSize)
                    val separateFramePath: Function0<*> =
                        CachedShapePath(separateFrameShapePath, separateFrameRef, painter, frameSize)
                    // Positions are in modules and are scaled by pixelSize. The brush factory is
                    // invoked again at each position.
                    for (position in painter.framePositions as List<Pair<*, *>>) {
                        val left = (position.first as Number).toFloat() * pixelSize
                        val top = (position.second as Number).toFloat() * pixelSize
                        scope.drawContext.transform.translate(left, top)
                        try {
                            scope.drawPath(
                                separateFramePath.invoke() as Path,
                                (frameBrush.factory as Function0<*>).invoke() as Brush
                            )
                        } finally {
                            scope.drawContext.transform.translate(-left, -top)
                        }
                    }
                }
                // Uses the same opposite test as for frames, here applied to the balls.
                if (CommonUtils.isSpecified(options.colors.ball) || painter.drawsDarkSeparately()) {
                    val ballBrush = painter.brushFor(colors.ball, pixelSize)
                    val separateBallShape = options.shapes.ball
                    val separateBallRef = E_2()
                    val separateBallTarget = Path()
                    val separateBallShapePath = ShapePath(separateBallTarget, separateBallShape, ballSize)
                    val separateBallPath: Function0<*> =
                        CachedShapePath(separateBallShapePath, separateBallRef, painter, ballSize)
                    for (position in painter.ballPositions as List<Pair<*, *>>) {
                        val left = (position.first as Number).toFloat() * pixelSize
                        val top = (position.second as Number).toFloat() * pixelSize
                        scope.drawContext.transform.translate(left, top)
                        try {
                            scope.drawPath(
                                separateBallPath.invoke() as Path,
                                (ballBrush.factory as Function0<*>).invoke() as Brush
                            )
                        } finally {
                            scope.drawContext.transform.translate(-left, -top)
                        }
                    }
                }
                painter.sizeIn(scope).width
                options.logo.shape
                Unit
            }

            // Returns the lookup's value at index p1.
            16 -> (target as IndexedLookup).valueAt(p1 as Int)
            else -> (target as ReceiveContentNode).dragAndDropRequestPermission(p1 as DragAndDropEvent)
        }
    }
}

// The modifier filter of AnimateContentSizeSearch.addAnimations: a SizeAnimationModifierElement is
// added to the search's animations. The library keeps it in a private lambda.
private fun addSizeAnimation(search: AnimationSearch.AnimateContentSizeSearch, element: Modifier.Element): Boolean =
    element.javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement" &&
        search.animations.add(element)
