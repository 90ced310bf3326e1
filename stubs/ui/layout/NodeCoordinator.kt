// Stand-in for a renamed Compose internal (NodeCoordinator): one step of a layout node's
// measure/place/draw chain, wrapping the next (wrapped) and wrapped by the previous (wrappedBy).
package ui.layout

import ui.graphics.Canvas
import ui.graphics.layer.GraphicsLayer
import ui.graphics.platform.PaintWrapper
import ui.measure.AlignmentLine
import ui.measure.Placeable
import ui.modifier.ModifierNode
import ui.unit.OffsetPacking

abstract class NodeCoordinator(@JvmField val layoutNode: LayoutNode) : LookaheadCapablePlaceable() {
    @JvmField var wrapped: NodeCoordinator? = null
    @JvmField var wrappedBy: NodeCoordinator? = null
    @JvmField var isShallowPlacing: Boolean = false
    @JvmField var measurementConstraints: Long = 0L

    abstract val node: ModifierNode

    abstract fun getAlignmentLine(alignmentLine: AlignmentLine): Int

    abstract fun measure(constraints: Long): Placeable

    open fun place(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        placeSelf(position, zIndex, layerBlock)
    }

    fun placeSelf(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        this.position = position
    }

    /** Tells the modifier nodes where this layout was placed. */
    open fun onPlaced() {}

    open fun ensureLookaheadDelegate() {}

    open fun lookaheadDelegateOrNull(): LookaheadCapablePlaceable? = null

    open fun draw(canvas: Canvas, parentLayoutCoordinates: GraphicsLayer) {
        wrapped?.drawWithLayer(canvas, parentLayoutCoordinates)
    }

    fun drawWithLayer(canvas: Canvas, layer: GraphicsLayer) {
        draw(canvas, layer)
    }

    /** Outlines this layout's bounds. */
    fun drawBorder(canvas: Canvas, paint: PaintWrapper) {
        canvas.nativeCanvas?.drawRect(
            0.5f, 0.5f, width - 0.5f, height - 0.5f, paint.paint as android.graphics.Paint
        )
    }

    /** Moves a packed float offset into the parent's coordinates. */
    open fun toParentPosition(offset: Long, includeMotionFrame: Boolean): Long {
        val x = Float.fromBits((offset shr 32).toInt()) + (position shr 32).toInt()
        val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (position and 0xffffffffL).toInt()
        return OffsetPacking.packFloats(x, y)
    }
}
