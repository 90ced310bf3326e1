// Stand-in for renamed Compose internals (packFloats/packInts): two values packed in one Long,
// the first in the high 32 bits.
package ui.unit

object OffsetPacking {
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
