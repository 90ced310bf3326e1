// Stand-in for a renamed library internal: follows a view's global layouts until released.
package layout

import android.view.View
import android.view.ViewTreeObserver

open class LayoutObserver(
    @JvmField val view: View,
    @JvmField val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) {
    open fun release() {}
}
