// Stand-in for a renamed Compose internal (AlignmentLine): a named line a layout can report.
package ui.measure

/** [merger] picks the position kept when two children report the line. */
open class AlignmentLine(private val merger: (Int, Int) -> Int) {
    fun merge(position1: Int, position2: Int): Int = merger(position1, position2)
}

/** A line across the width, whose position is a y coordinate. */
class HorizontalAlignmentLine(merger: (Int, Int) -> Int) : AlignmentLine(merger)
