// Stand-in for renamed Compose internals: the steps run on each child before and after placing
// (alignment-line bookkeeping, which nothing here keeps).
package ui.layout

object ChildActions {
    @JvmField val beforeChildren: (TreeNode) -> Unit = {}
    @JvmField val afterChildren: (TreeNode) -> Unit = {}
}
