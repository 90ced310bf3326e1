package adframe

import android.view.View

/**
 * Shows and hides the frames around native ads (the shimmer placeholder, the ad frame).
 */
object AdFrameHelper {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Binds [content] to the view as its tag; null unbinds it. */
    @JvmStatic
    fun bind(view: View?, content: Any?) {
        view?.tag = content
    }
}
