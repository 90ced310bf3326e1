// Stand-in for renamed DivKit internals (BaseDivViewExtensions): gravity, divider, font size, letter
// spacing, line height and dp-to-px helpers.
package binders

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import expressions.ExpressionResolver
import model.HorizontalAlignment
import model.SizeUnit
import model.VerticalAlignment

/**
 * Maps alignments, size units and text metrics onto Android view calls; toDrawable here only casts
 * the divider to a Drawable and gives null otherwise, where DivKit builds a drawable from the
 * divider model.
 */
object BindingUtils {
    @JvmStatic
    fun toGravity(horizontal: HorizontalAlignment, vertical: VerticalAlignment): Int {
        val h = when (horizontal) {
            HorizontalAlignment.LEFT -> Gravity.LEFT
            HorizontalAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
            HorizontalAlignment.RIGHT -> Gravity.RIGHT
            HorizontalAlignment.START -> Gravity.START
            HorizontalAlignment.END -> Gravity.END
        }
        val v = when (vertical) {
            VerticalAlignment.TOP, VerticalAlignment.BASELINE -> Gravity.TOP
            VerticalAlignment.CENTER -> Gravity.CENTER_VERTICAL
            VerticalAlignment.BOTTOM -> Gravity.BOTTOM
        }
        return h or v
    }

    @JvmStatic
    fun toDrawable(divider: Any, metrics: DisplayMetrics, resolver: ExpressionResolver?): Drawable? = divider as? Drawable

    @JvmStatic
    fun toPx(value: Long, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics).toInt()

    private fun unit(unit: SizeUnit): Int = when (unit) {
        SizeUnit.DP -> TypedValue.COMPLEX_UNIT_DIP
        SizeUnit.SP -> TypedValue.COMPLEX_UNIT_SP
        SizeUnit.PX -> TypedValue.COMPLEX_UNIT_PX
    }

    @JvmStatic
    fun applyFontSize(view: TextView, size: Int, unit: SizeUnit) {
        view.setTextSize(unit(unit), size.toFloat())
    }

    @JvmStatic
    fun applyLetterSpacing(view: TextView, spacing: Double, size: Int) {
        view.letterSpacing = (spacing / size).toFloat()
    }

    @JvmStatic
    fun applyLineHeight(view: TextView, lineHeight: Long?, unit: SizeUnit) {
        if (lineHeight == null) return
        val px = TypedValue.applyDimension(unit(unit), lineHeight.toFloat(), view.resources.displayMetrics)
        view.setLineSpacing(px - view.paint.fontMetricsInt.let { it.descent - it.ascent }, 1f)
    }
}
