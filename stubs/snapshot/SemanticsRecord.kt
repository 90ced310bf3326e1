// Stand-in for a renamed Compose internal (SemanticsNode): a node's id and semantics configuration.
package snapshot

class SemanticsRecord(@JvmField val id: Int, @JvmField val config: Map<Any, Any?>)
