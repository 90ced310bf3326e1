// Stand-in for a renamed library internal (androidx.collection) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package collections

object ScatterTables {
    @JvmField val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

    /** The number of entries a table of [capacity] slots may hold: 7/8 of it. */
    @JvmStatic
    fun loadedCapacity(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    /** The slot count (2^n - 1) needed to hold [capacity] entries. */
    @JvmStatic
    fun unloadedCapacity(capacity: Int): Int {
        val needed = if (capacity == 7) 8 else capacity + (capacity - 1) / 7
        return if (needed > 0) -1 ushr Integer.numberOfLeadingZeros(needed) else 0
    }
}
