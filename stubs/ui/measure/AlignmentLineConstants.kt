// Stand-in for a renamed Compose internal (AlignmentLine.Unspecified): the value of an unset line.
package ui.measure

object AlignmentLineConstants {
    @JvmField val value: Int = Int.MIN_VALUE
}
