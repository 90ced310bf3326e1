// Stand-in for a renamed Material internal (ShapePath.LineShadowOperation): the shadow segment of
// a line drawn from (startX, startY).
package display

class LineSegment(
    @JvmField val operation: LineOperation,
    @JvmField val startX: Float,
    @JvmField val startY: Float
) {
    /** The line's heading in degrees. */
    fun angle(): Float =
        Math.toDegrees(Math.atan((operation.y - startY).toDouble() / (operation.x - startX).toDouble())).toFloat()
}
