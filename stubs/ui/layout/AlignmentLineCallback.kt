// Stand-in for a renamed Compose internal (the child pass of AlignmentLines.recalculate): moves each
// child's alignment lines into the owner's.
package ui.layout

class AlignmentLineCallback(private val lines: AlignmentLines) : (AlignmentLinesOwner) -> Unit {
    override fun invoke(child: AlignmentLinesOwner) {
        for ((line, position) in child.alignmentLines.alignmentLines) {
            AlignmentLines.recalculateAlignmentLine(lines, line, position, child.innerCoordinator)
        }
    }
}
