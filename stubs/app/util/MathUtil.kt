// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (Media3 Util.constrainValue).
package app.util

object MathUtil {
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
