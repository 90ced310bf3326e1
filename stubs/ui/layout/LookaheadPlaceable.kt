// Stand-in for a renamed Compose internal (LookaheadDelegate's base): caches the lookahead lines.
package ui.layout

import ui.measure.AlignmentLine

abstract class LookaheadPlaceable : LookaheadCapablePlaceable() {
    @JvmField val alignmentLineCache = HashMap<AlignmentLine, Int>()
}
