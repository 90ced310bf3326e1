// Stand-in for a renamed DivKit internal: converts a dp size to pixels.
package units

import android.util.DisplayMetrics
import android.util.TypedValue

object SizeUtils {
    @JvmStatic
    fun toPixels(value: Long, metrics: DisplayMetrics): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics)
}
