// Stand-in for a renamed DivKit internal: a layout-change listener on a pager; kind says which.
package listeners

import android.view.View

class LayoutChangeListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {}
}
