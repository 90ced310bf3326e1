// Stand-in for renamed Compose internals (Offset.x, Offset.y, Offset.plus on a packed Offset).
package ui.geometry

import ui.unit.OffsetPacking

object OffsetMath {
    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

    /** Adds [b] to [a]; [a] holds packed integers (an IntOffset), [b] packed floats. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long =
        OffsetPacking.packFloats((a shr 32).toInt() + x(b), (a and 0xffffffffL).toInt() + y(b))
}
