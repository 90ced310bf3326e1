// Stand-in for a renamed Compose internal (Modifier.Node): one node of a modifier chain.
package ui.modifier

open class ModifierNode {
  /** The node itself; delegating nodes answer the node they delegate to. */
  open val node: ModifierNode
    get() = this

  @JvmField
  var kindSet: Int = 0

  @JvmField
  var aggregateChildKindSet: Int = 0

  @JvmField
  var child: ModifierNode? = null
}
