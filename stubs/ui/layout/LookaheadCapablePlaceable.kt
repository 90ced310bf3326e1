// Stand-in for a renamed Compose internal (LookaheadCapablePlaceable): a placeable with a measure
// result, a position and alignment lines.
package ui.layout

import ui.measure.AlignmentLine
import ui.measure.Placeable

abstract class LookaheadCapablePlaceable : Placeable() {
    open var measureResult: MeasureResult = MeasureResult()

    /** The packed integer position (x high, y low). */
    @JvmField var position: Long = 0L

    /** The line's position, or the unset value when this layout has none. */
    open fun get(alignmentLine: AlignmentLine): Int =
        measureResult.alignmentLines[alignmentLine] ?: Int.MIN_VALUE
}
