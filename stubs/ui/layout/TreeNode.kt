// Stand-in for a renamed Compose internal (LayoutNode with its layout delegate): the measure and
// lookahead pass state and the child nodes.
package ui.layout

open class TreeNode {
    class PassDelegate {
        @JvmField var layoutPending = false
        @JvmField var previousPlaceOrder = Int.MAX_VALUE
        @JvmField var placeOrder = Int.MAX_VALUE
        @JvmField var isPlaced = false
        @JvmField var measureState = 0

        fun markSubtreeNotPlaced() {
            isPlaced = false
        }
    }

    class LayoutDelegate {
        @JvmField val measurePass = PassDelegate()
        @JvmField var lookaheadPass: PassDelegate? = null
    }

    @JvmField val layoutDelegate = LayoutDelegate()
    private val childNodes = NodeVector<TreeNode>()

    fun children(): NodeVector<TreeNode> = childNodes

    fun placeOrder(): Int = layoutDelegate.measurePass.placeOrder

    fun invalidateChildOrder() {}

    fun invalidateLayer() {}
}
