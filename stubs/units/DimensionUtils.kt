// Stand-in for an R8-renamed dimension helper: dp to pixels for given display metrics.
package units

import android.util.DisplayMetrics
import android.util.TypedValue

object DimensionUtils {
    fun dpToPx(dp: Int, metrics: DisplayMetrics): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
}
