/*
 * Resets a view when an animator ends, chosen by mode: 0 makes it visible, 1 clears its vertical
 * offset and clip bounds, and any other mode hides it with GONE.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationEndListener(val view: View?, val mode: Int) :
    AnimatorListenerAdapter() {

    constructor(view: View) : this(view, 1)

    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            // Only mode 0 tolerates a null view; the other branches throw on null.
            0 -> view?.visibility = View.VISIBLE
            1 -> {
                view!!.translationY = 0f
                view.clipBounds = null
            }
            else -> view!!.visibility = View.GONE
        }
    }
}
