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
}
