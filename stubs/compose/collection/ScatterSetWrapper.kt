// Stand-in for a renamed Compose internal (ScatterSetWrapper): a set over a scatter set's elements
// and metadata.
package compose.collection

class ScatterSetWrapper(@JvmField val set: Table) : AbstractSet<Any?>() {
    /** androidx.collection.ScatterSet's storage. */
    class Table(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

    override val size: Int
        get() = iterator().asSequence().count()

    override fun iterator(): Iterator<Any?> = sequence {
        for (i in set.elements.indices) {
            val slot = (set.metadata[i shr 3] shr ((i and 7) shl 3)) and 0xffL
            if (slot < 128L) yield(set.elements[i])
        }
    }.iterator()
}
