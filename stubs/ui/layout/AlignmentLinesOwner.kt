// Stand-in for a renamed Compose internal (AlignmentLinesOwner): a layout whose alignment lines are
// collected, with its parent and children.
package ui.layout

interface AlignmentLinesOwner {
    val parentAlignmentLinesOwner: AlignmentLinesOwner?
    val alignmentLines: AlignmentLines
    val innerCoordinator: NodeCoordinator

    fun requestLayout()
    fun requestRelayout()
    fun forEachChildAlignmentLinesOwner(block: (AlignmentLinesOwner) -> Unit)
}
