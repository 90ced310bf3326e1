// Stand-in for a renamed Compose internal (AlignmentLine): a named line a layout can report.
package ui.measure

open class AlignmentLine
