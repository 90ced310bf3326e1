// Stand-in for a renamed Compose internal (MeasurePassDelegate.layoutChildren): the coordinator of
// a node whose children are placed.
package ui.layout

class NodeState(@JvmField val coordinator: Coordinator, private val inner: InnerCoordinator) {
    class Coordinator(@JvmField val node: TreeNode) {
        @JvmField var nextPlaceOrder = 0
    }

    class MeasureResult(private val place: () -> Unit) {
        fun placeChildren() = place()
    }

    class InnerCoordinator(private val result: MeasureResult) {
        fun measureResult(): MeasureResult = result
    }

    fun forEachChild(action: (TreeNode) -> Unit) {
        val children = coordinator.node.children()
        for (i in 0 until children.size) action(children.content[i] as TreeNode)
    }

    fun innerNode(): InnerCoordinator = inner
}
