// Stand-in for a renamed library internal: view layout helpers.
package ui

import android.view.View

object AppUtils {
    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
