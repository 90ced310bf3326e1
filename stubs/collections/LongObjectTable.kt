// Stand-in for a renamed library internal (androidx.collection) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package collections

/**
 * Keeps entries in insertion order and finds keys by linear scan; androidx.collection's
 * LongObjectMap instead probes hashed slots through its metadata.
 */
class LongObjectTable {
    @JvmField var metadata: LongArray = ScatterTables.EMPTY_GROUP
    @JvmField var keys: LongArray = LongArrays.EMPTY
    @JvmField var values: Array<Any?> = arrayOf()
    @JvmField var capacity: Int = 0
    @JvmField var size: Int = 0
    @JvmField var growthLimit: Int = 0

    fun initializeStorage(initialCapacity: Int) {
        capacity = initialCapacity
        metadata = LongArray(((initialCapacity + 1 + 7) and 7.inv()) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
        keys = LongArray(initialCapacity)
        values = arrayOfNulls(initialCapacity)
        growthLimit = ScatterTables.loadedCapacity(initialCapacity) - size
    }

    fun get(key: Long): Any? {
        for (i in 0 until minOf(size, keys.size)) if (keys[i] == key) return values[i]
        return null
    }

    fun set(key: Long, value: Any?) {
        for (i in 0 until minOf(size, keys.size)) if (keys[i] == key) { values[i] = value; return }
        if (size == keys.size) {
            keys = keys.copyOf(maxOf(1, size * 2))
            values = values.copyOf(keys.size)
        }
        keys[size] = key
        values[size] = value
        size++
    }
}
