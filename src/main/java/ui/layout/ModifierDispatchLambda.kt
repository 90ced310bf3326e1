package ui.layout

import kotlin.jvm.internal.Ref

import ui.coordinates.Coordinates
import ui.modifier.ModifierNode

/**
 * Passes the coordinates held in [resultRef] to every [PlacementAwareNode] in the modifier
 * chain of [node].
 */
class ModifierDispatchLambda(
    val node: LayoutNode,
    val resultRef: Ref.ObjectRef<Coordinates>
) : () -> Unit {

    /**
     * The aggregate kind set on the sentinel head lets the whole walk be skipped when no node in
     * the chain has bit 8.
     */
    override fun invoke() {
        val chain = node.nodes
        // Only nodes whose kind set has bit 8 are visited.
        if ((chain.sentinelHead.aggregateChildKindSet and 8) != 0) {
            var current: ModifierNode? = chain.head
            while (current != null) {
                if ((current.kindSet and 8) != 0 && current is PlacementAwareNode) {
                    // resultRef.element is read when this runs, not when the lambda is built, so
                    // every node gets the coordinates current at dispatch time.
                    current.onPlaced(resultRef.element)
                }
                current = current.child
            }
        }
    }
}
