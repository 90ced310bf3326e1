// Stand-in for renamed library internals (androidx.collection's ScatterMap helpers): capacity sums
// and control-byte passes of the open-addressing table.
package collections.hash

/** The control bytes of an empty table: a sentinel (0xFF) then empty (0x80) slots. */
@JvmField
val EMPTY: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

/** The slot count (2^n - 1) needed to hold [max] entries at 7/8 load. */
fun capacityFor(max: Int): Int {
    val needed = if (max == 7) 8 else max + (max - 1) / 7
    return if (needed > 0) -1 ushr Integer.numberOfLeadingZeros(needed) else 0
}

/** The number of entries a table of capacity [mask] may hold: 7/8 of it. */
fun growthFor(mask: Int): Int = if (mask == 7) 6 else mask - mask / 8

/** The capacity after growing: 6 from empty, else 2n + 1. */
fun nextCapacity(capacity: Int): Int = if (capacity == 0) 6 else capacity * 2 + 1

/** Marks every full slot deleted (0xFE) and every other slot empty (0x80), then restores the sentinel. */
fun markAll(control: LongArray, mask: Int) {
    for (i in 0 until mask) {
        val index = i shr 3
        val shift = (i and 7) shl 3
        val state = (control[index] shr shift) and 0xffL
        val marked = if (state < 128L) 0xfeL else 0x80L
        control[index] = control[index] and (0xffL shl shift).inv() or (marked shl shift)
    }
    val index = mask shr 3
    val shift = (mask and 7) shl 3
    control[index] = control[index] or (0xffL shl shift)
    control[control.size - 1] = control[0] and 0x00ffffffffffffffL or Long.MIN_VALUE
}

/** The first empty (0x80) slot from [start] on, wrapping at [mask]. */
fun findEmptyFrom(control: LongArray, start: Int, mask: Int): Int {
    var i = start and mask
    while (((control[i shr 3] shr ((i and 7) shl 3)) and 0xffL) != 128L) {
        i = (i + 1) and mask
    }
    return i
}
