// Stand-in for a renamed DivKit internal: the page transformer of a pager div.
package div.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DivPageTransformer(
  @JvmField val transformation: Transformation?,
  @JvmField val expressionResolver: Any?
) : ViewPager2.PageTransformer {
  /** The pager's transformation setting; value() is a Slide or Overlap transformation. */
  fun interface Transformation {
    fun value(): Any?
  }

  override fun transformPage(page: View, position: Float) {
    translatePage(false, position, page)
  }

  fun applyTransformation(
    page: View,
    position: Float,
    interpolator: Any?,
    nextPageAlpha: Any?,
    nextPageScale: Any?,
    previousPageAlpha: Any?,
    previousPageScale: Any?
  ) {
    page.alpha = 1f
  }

  /** Moves the page back by its offset so it stays in place (overlap) or leaves it sliding. */
  fun translatePage(overlap: Boolean, position: Float, page: View) {
    page.translationX = if (overlap) -position * page.width else 0f
  }
}
