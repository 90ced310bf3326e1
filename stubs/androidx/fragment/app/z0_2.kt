// Stand-in for a renamed AndroidX Fragment internal: transition helpers.
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

object z0_2 {
  /** Fills [rect] with the bounds of [view] on screen. */
  @JvmStatic
  fun j(rect: Rect?, view: View?) {
    if (rect == null || view == null) return
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
  }
}
