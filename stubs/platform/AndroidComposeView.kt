// Stand-in for Compose's AndroidComposeView, which the library keeps internal: the pending hover-exit
// flag (y0), the stored hover event (s0) and the call that sends it (C).
package platform

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup

open class AndroidComposeView(context: Context) : ViewGroup(context) {
    @JvmField var y0: Boolean = false
    @JvmField var s0: MotionEvent? = null

    /** Sends the stored hover event on to the view's hover handling. */
    fun C(event: MotionEvent) {
        dispatchHoverEvent(event)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
