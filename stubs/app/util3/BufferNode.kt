// Stand-in for a renamed kotlinx.collections.immutable internal (TrieNode): a node's buffer; EMPTY has none.
package app.util3

class BufferNode(@JvmField val buffer: Array<Any?>) {
  companion object {
    @JvmField
    val EMPTY = BufferNode(arrayOfNulls(0))
  }
}
