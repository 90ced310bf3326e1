// Stand-in for a renamed Compose internal: the block whose reads are observed for a layout node.
package ui.layout

class ObserverTask(
    @JvmField val node: LayoutNode,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {}
}
