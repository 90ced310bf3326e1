// Stand-in for a renamed Compose internal (Offset): x and y floats packed in a Long.
package ui.geometry

object OffsetPacking {
    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
