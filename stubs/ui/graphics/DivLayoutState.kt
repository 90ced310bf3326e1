// Stand-in for a renamed Compose internal: the layer state a draw pass observes.
package ui.graphics

open class DivLayoutState
