// Stand-in for a renamed Compose internal (MeasureResult): the measured lines and the step that
// places the children.
package ui.layout

import ui.measure.AlignmentLine

open class MeasureResult {
    @JvmField val alignmentLines: Map<AlignmentLine, Int> = HashMap()

    open fun placeChildren() {}
}
