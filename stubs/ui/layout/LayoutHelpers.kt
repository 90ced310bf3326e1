// Stand-in for renamed Compose internals (calculateAlignmentLine, LayoutNode.requireOwner).
package ui.layout

import ui.measure.AlignmentLine

object LayoutHelpers {
    /** The owner of a layout tree: whether it draws layout bounds. */
    class Owner {
        @JvmField var showLayoutBounds: Boolean = false
    }

    private val owner = Owner()

    /** The line as this coordinator measured it, or the unset value. */
    @JvmStatic
    fun calculateAlignmentLine(coordinator: NodeCoordinator, alignmentLine: AlignmentLine): Int =
        coordinator.measureResult.alignmentLines[alignmentLine] ?: Int.MIN_VALUE

    @JvmStatic
    fun requireOwner(layoutNode: LayoutNode): Owner = owner
}
