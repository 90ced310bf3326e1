// Stand-in for a renamed Compose internal (LayoutNode.requireOwner): the owner and its snapshot observer.
package ui.layout

object LayoutNodeAccess {
    /** Observes the reads of blocks and reruns them on change (OwnerSnapshotObserver). */
    class SnapshotObserver {
        fun observeReads(target: Any, onChanged: (Any) -> Unit, block: () -> Unit) {
            block()
        }
    }

    class Owner {
        @JvmField val snapshotObserver = SnapshotObserver()
    }

    private val owner = Owner()

    @JvmStatic
    fun requireOwner(node: LayoutNode.Node): Owner = owner
}
