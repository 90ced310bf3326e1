// Stand-in for a renamed Compose internal (SemanticsNodeCopy): a node's semantics as last sent.
package snapshot

class HashEntry(@JvmField val node: SemanticsRecord, @JvmField val nodes: Any) {
    @JvmField val config: Map<Any, Any?> = node.config
}
