/*
 * Collects the alignment line positions of one layout owner, either from coordinators' own measure
 * results or from their lookahead delegates. recalculate rebuilds the map: children report through
 * AlignmentLineCallback, and recalculateAlignmentLine carries each child's position up to the
 * owner's inner coordinator and merges it in. The three needs-flags decide whether this owner
 * queries lines itself. recalculateQueryOwner finds the nearest owner that does and stores it in
 * parentOwner. onAlignmentsChanged marks this set and every ancestor's set dirty and sends the
 * relayout requests the flags call for.
 */
package ui.layout

import ui.geometry.OffsetMath
import ui.measure.AlignmentLine
import ui.measure.HorizontalAlignmentLine
import ui.measure.Placeable
import ui.unit.OffsetPacking

/**
 * Alignment line positions collected for an [AlignmentLinesOwner]. With [lineMode] 0 the
 * coordinators' own results are read, otherwise those of their lookahead delegates.
 */
class AlignmentLines(
    alignmentLinesOwner: AlignmentLinesOwner,
    val lineMode: Int
) {
    /**
     * Any of these three flags makes this owner its own query owner, and each picks one of the
     * requests in onAlignmentsChanged.
     */
    var needsLayoutUpdate = false
    var needsRemeasure = false
    var needsRedraw = false
    var parentOwner: AlignmentLinesOwner? = null
    /**
     * The cast runs at construction, so the owner must be a Placeable as well as an
     * AlignmentLinesOwner.
     */
    val owner: Placeable = alignmentLinesOwner as Placeable
    /**
     * Starts true; only recalculate clears it, and onAlignmentsChanged sets it again.
     */
    var dirty = true
    /**
     * Rebuilt by recalculate; recalculateAlignmentLine merges values into it.
     */
    val alignmentLines = HashMap<AlignmentLine, Int>()

    /**
     * In lookahead mode the coordinator must have a lookahead delegate, or the !! throws
     * NullPointerException.
     */
    fun alignmentLinesMap(coordinator: NodeCoordinator): Map<AlignmentLine, Int> {
        return when (lineMode) {
            0 -> coordinator.measureResult.alignmentLines
            else -> coordinator.lookaheadDelegateOrNull()!!.measureResult.alignmentLines
        }
    }

    fun positionOf(coordinator: NodeCoordinator, alignmentLine: AlignmentLine): Int {
        return when (lineMode) {
            0 -> coordinator.get(alignmentLine)
            else -> {
                val delegate: LookaheadCapablePlaceable = coordinator.lookaheadDelegateOrNull()!!
                delegate.get(alignmentLine)
            }
        }
    }

    /**
     * True as soon as any of the three flags is set.
     */
    fun isRequired(): Boolean {
        return needsLayoutUpdate || needsRemeasure || needsRedraw
    }

    /**
     * parentOwner is refreshed first, so the answer reflects the flags as they are now.
     */
    fun hasQueryOwner(): Boolean {
        recalculateQueryOwner()
        return parentOwner != null
    }

    fun onAlignmentsChanged() {
        dirty = true
        val owner = this.owner
        // An owner without a parent stops the chain here, but only after it has been marked dirty.
        val parent = (owner as AlignmentLinesOwner).parentAlignmentLinesOwner ?: return
        if (needsLayoutUpdate) {
            // needsLayoutUpdate asks the parent to lay out again; the other two flags send their
            // requests to this owner.
            parent.requestLayout()
        }
        if (needsRemeasure) {
            owner.requestRelayout()
        }
        if (needsRedraw) {
            owner.requestLayout()
        }
        // Recurses upward, so every ancestor set is marked dirty too.
        parent.alignmentLines.onAlignmentsChanged()
    }

    fun recalculate() {
        val alignmentLines = this.alignmentLines
        // Cleared first so that lines no child reports any more disappear.
        alignmentLines.clear()
        val callback = AlignmentLineCallback(this)
        val owner = this.owner
        (owner as AlignmentLinesOwner).forEachChildAlignmentLinesOwner(callback)
        // The inner coordinator's own lines go in last, and putAll overwrites a child's merged
        // value for the same line.
        alignmentLines.putAll(alignmentLinesMap(owner.innerCoordinator))
        dirty = false
    }

    fun recalculateQueryOwner() {
        val required = isRequired()
        // A required owner becomes its own query owner.
        var newOwner: Any? = owner
        if (!required) {
            // Without a parent, a non-required owner keeps its previous parentOwner.
            val parent = (newOwner as AlignmentLinesOwner).parentAlignmentLinesOwner ?: return
            val parentQueryOwner = parent.alignmentLines.parentOwner
            newOwner = parentQueryOwner
            // The parent's query owner is taken when it exists and still needs lines. For example,
            // if parent A has needsRemeasure set, A.parentOwner is A, so this child also gets A.
            if (parentQueryOwner == null || !parentQueryOwner.alignmentLines.isRequired()) {
                val previous = this.parentOwner
                // With no previous owner, or a previous one that still needs lines, nothing
                // changes.
                if (previous == null || previous.alignmentLines.isRequired()) {
                    return
                }
                // Otherwise the search restarts one level above the previous owner, and the result
                // there may be null.
                previous.parentAlignmentLinesOwner?.alignmentLines?.recalculateQueryOwner()
                newOwner = previous.parentAlignmentLinesOwner?.alignmentLines?.parentOwner
            }
        }
        parentOwner = newOwner as AlignmentLinesOwner?
    }

    companion object {
        /**
         * Walks from [coordinator] up to the owner's inner coordinator, moving the line position
         * into each parent, and stores the rounded result for [alignmentLine].
         */
        @JvmStatic
        fun recalculateAlignmentLine(
            lines: AlignmentLines,
            alignmentLine: AlignmentLine,
            initialPosition: Int,
            coordinator: NodeCoordinator
        ) {
            // The position is written into both axes, so it survives whichever axis the line reads
            // at the end.
            val position = initialPosition.toFloat()
            var offset = OffsetPacking.packFloats(position, position)
            var current = coordinator
            while (true) {
                when (lines.lineMode) {
                    // Normal mode lets the coordinator map the offset into its parent's space.
                    // Lookahead mode instead adds the delegate's position, whose packed Long holds
                    // x in the high 32 bits and y in the low 32: a position of (10, 20) moves an
                    // offset of (5, 5) to (15, 25).
                    0 -> offset = current.toParentPosition(offset, true)
                    else -> {
                        val delegate = current.lookaheadDelegateOrNull()!!
                        val delegatePosition = delegate.position
                        offset = OffsetMath.plus(
                            OffsetPacking.packInts(
                                (delegatePosition shr 32).toInt(),
                                (delegatePosition and 0xffffffffL).toInt()
                            ),
                            offset
                        )
                    }
                }
                // wrappedBy must stay non-null until the owner's inner coordinator is reached, so
                // the starting coordinator has to lie inside that owner's chain.
                current = current.wrappedBy!!
                // The loop ends on arriving at the inner coordinator, so that coordinator's own
                // move into its parent is never added.
                if (current == (lines.owner as AlignmentLinesOwner).innerCoordinator) {
                    break
                }
                // A wrapper that reports the same line itself restarts the position from its own
                // value and drops the offset carried up to it.
                if (lines.alignmentLinesMap(current).containsKey(alignmentLine)) {
                    val linePosition = lines.positionOf(current, alignmentLine).toFloat()
                    offset = OffsetPacking.packFloats(linePosition, linePosition)
                }
            }
            // Horizontal lines read y and all others read x; an offset of (3.4, 7.6) gives 8 for a
            // horizontal line and 3 for a vertical one.
            var rounded = Math.round(
                if (alignmentLine is HorizontalAlignmentLine) OffsetMath.y(offset) else OffsetMath.x(offset)
            )
            val map = lines.alignmentLines
            // A line that another child reported already keeps the line's merge of both positions.
            if (map.containsKey(alignmentLine)) {
                rounded = alignmentLine.merge((map.getValue(alignmentLine) as Number).toInt(), rounded)
            }
            map.put(alignmentLine, rounded)
        }
    }
}
