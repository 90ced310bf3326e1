// Stand-in for a renamed Compose internal (LayoutNode): its modifier node chain.
package ui.layout

import ui.modifier.ModifierNode

open class LayoutNode {
  /** The chain of modifier nodes, from a sentinel head. */
  class NodeChain {
    @JvmField
    val sentinelHead = ModifierNode()

    val head: ModifierNode?
      get() = sentinelHead.child
  }

  @JvmField
  val nodes = NodeChain()

  /** The root of the lookahead scope this node is in, if any. */
  @JvmField
  var lookaheadRoot: LayoutNode? = null

  /** The node's attachment to its owner. */
  class Node {
    @JvmField var attached: Boolean = false

    fun isAttached(): Boolean = attached
  }

  @JvmField
  val node = Node()

  /** Whether the last layer draw pass was skipped because the node was detached. */
  @JvmField
  var layerDrawSkipped: Boolean = false

  /** The coordinator wrapping this node, if any. */
  @JvmField
  var wrappedBy: NodeCoordinator? = null

  companion object {
    /** The scope a layer block is run in. */
    @JvmField
    val layerScope = ui.graphics.LayerScope()

    /** Called when an observed read changed. */
    @JvmField
    val onCommit: (Any) -> Unit = {}
  }
}
