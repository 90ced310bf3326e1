/*
 * Wraps an approach modifier as a layout coordinator, drawing through the wrapped coordinator and
 * answering alignment queries. It keeps a LookaheadDelegate while its node has a lookahead root;
 * ensureLookaheadDelegate creates one on demand. Alignment queries read the delegate's cache when
 * there is one and LayoutHelpers otherwise. Both the constructor and forceSetApproachModifier
 * reject a modifier whose node kind set has bit 0x200.
 */
package ui.layout

import android.graphics.Paint

import ui.graphics.Canvas
import ui.graphics.Colors
import ui.graphics.PaintFactory
import ui.graphics.layer.GraphicsLayer
import ui.graphics.platform.PaintWrapper
import ui.measure.AlignmentLine
import ui.measure.Placeable
import ui.modifier.ModifierNode

/**
 * A [NodeCoordinator] that wraps [approachModifier] and keeps a [LookaheadDelegate] while its
 * layout node has a lookahead root.
 */
class ApproachLayoutNodeWrapper(
    layoutNode: LayoutNode,
    approachModifier: ApproachLayoutModifierNode
) : NodeCoordinator(layoutNode) {

    /**
     * Replaced through forceSetApproachModifier, which repeats the constructor's kind check.
     */
    var approachModifier: ApproachLayoutModifierNode = approachModifier

    /**
     * Present from construction only if the node already has a lookahead root.
     */
    var lookaheadDelegate: LookaheadDelegate? =
        if (layoutNode.lookaheadRoot != null) LookaheadDelegate(this) else null

    init {
        // A node of kind 0x200 cannot be used as this wrapper's modifier.
        if (((approachModifier as ModifierNode).node.kindSet and 0x200) != 0) {
            throw ClassCastException()
        }
    }

    override val node: ModifierNode
        get() = (approachModifier as ModifierNode).node

    /**
     * Places this coordinator. Unless only a shallow placement is asked for, it then runs
     * placement callbacks and places the children from the measure result.
     */
    override fun place(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        placeSelf(position, zIndex, layerBlock)
        if (!isShallowPlacing) {
            onPlaced()
            measureResult.placeChildren()
            wrapped!!
        }
    }

    override fun getAlignmentLine(alignmentLine: AlignmentLine): Int {
        val delegate: LookaheadPlaceable? = lookaheadDelegate
        return if (delegate != null) {
            // A line the delegate has not cached yields Int.MIN_VALUE.
            delegate.alignmentLineCache.get(alignmentLine) ?: Int.MIN_VALUE
        } else {
            LayoutHelpers.calculateAlignmentLine(this, alignmentLine)
        }
    }

    /**
     * An existing delegate is kept, so repeated calls create at most one.
     */
    override fun ensureLookaheadDelegate() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = LookaheadDelegate(this)
        }
    }

    override fun lookaheadDelegateOrNull(): LookaheadPlaceable? {
        return lookaheadDelegate
    }

    override fun draw(canvas: Canvas, parentLayoutCoordinates: GraphicsLayer) {
        // The wrapped content is drawn first, so the bounds border lies on top of it.
        wrapped!!.drawWithLayer(canvas, parentLayoutCoordinates)
        if (LayoutHelpers.requireOwner(layoutNode).showLayoutBounds) {
            drawBorder(canvas, layoutBoundsPaint)
        }
    }

    override fun measure(constraints: Long): Placeable {
        // Constraints are stored before anything else in measure.
        measurementConstraints = constraints
        val modifier = approachModifier
        wrapped!!
        modifier.element!!
        // The element is never a layout modifier here, so the cast always fails.
        throw ClassCastException()
    }

    fun forceSetApproachModifier(modifier: ApproachLayoutModifierNode) {
        // Re-setting the same modifier skips the kind check.
        if (modifier != approachModifier && ((modifier as ModifierNode).node.kindSet and 0x200) != 0) {
            throw ClassCastException()
        }
        approachModifier = modifier
    }

    companion object {
        /**
         * Shared by all instances: a 1-pixel stroke in the bounds color, drawn only when the owner
         * shows layout bounds.
         */
        val layoutBoundsPaint: PaintWrapper = PaintFactory.createPaint().also {
            val color = PaintFactory.toArgb(Colors.boundsColor)
            (it.paint as Paint).color = color
            it.paint.strokeWidth = 1.0f
            it.paint.style = Paint.Style.STROKE
        }
    }
}
