// Stand-in for a renamed Compose internal (Size): width and height floats packed in a Long.
package ui.measure

object SizePacking {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
