package util.collections

/**
 * Growable list of longs. This class is not thread safe.
 */
class LongList(
    val kind: Int,
) {
    /** The list slots. See [size] for how many slots are used (and not garbage). */
    lateinit var values: LongArray

    /** How many slots of [values] are used. */
    var size = 0

    init {
        // Only kinds 1 and 2 allocate values; any other kind leaves it unset, so later access
        // throws.
        when (kind) {
            1 -> values = LongArray(32)
            2 -> values = LongArray(32)
        }
    }

    fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return values[index]
    }

    fun add(value: Long) {
        if (size == values.size) {
            // Doubling keeps appends amortised constant time; for example, capacity 32 grows to 64
            // on the 33rd add.
            values = values.copyOf(size * 2)
        }
        values[size++] = value
    }

    fun addUnique(value: Long) {
        // The linear scan makes each call cost time proportional to size.
        if (!contains(value)) {
            if (size >= values.size) {
                values = values.copyOf(maxOf(size + 1, values.size * 2))
            }
            values[size] = value
            if (size >= size) {
                size += 1
            }
        }
    }

    fun contains(newValue: Long): Boolean {
        for (i in (size - 1) downTo 0) {
            val value = values[i]
            if (value == newValue) return true
        }
        return false
    }

    /**
     * Removes the item at [index] and moves the following items down.
     */
    fun removeAt(index: Int) {
        // An index at or past size is ignored rather than thrown.
        if (size <= index) return
        for (i in index until (size - 1)) {
            values[i] = values[i + 1]
        }
        size--
    }
}
