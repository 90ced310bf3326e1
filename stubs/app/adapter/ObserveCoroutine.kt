// Stand-in for a renamed Material internal (ViewUtils.isLayoutRtl).
package app.adapter

import android.view.View

object ObserveCoroutine {
  @JvmStatic
  fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
