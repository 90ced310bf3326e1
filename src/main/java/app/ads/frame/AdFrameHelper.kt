package app.ads.frame

import android.view.View
import android.view.ViewGroup

/** Hides a screen's ad frame when its ad failed or is not allowed, so the screen goes on without it. */
object AdFrameHelper {
    @JvmStatic
    fun hide(frame: View) {
        frame.visibility = View.GONE
    }

    @JvmStatic
    fun hideAdFrame(frame: View) = hide(frame)

    /** Empties the frame and hides it. */
    @JvmStatic
    fun hideAllAdFrames(frame: View) {
        (frame as? ViewGroup)?.removeAllViews()
        hide(frame)
    }
}
