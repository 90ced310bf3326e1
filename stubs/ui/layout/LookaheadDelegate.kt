// Stand-in for a renamed Compose internal (LookaheadDelegate): the lookahead pass of a coordinator.
package ui.layout

class LookaheadDelegate(@JvmField val coordinator: NodeCoordinator) : LookaheadPlaceable()
