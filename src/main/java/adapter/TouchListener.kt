package adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets a scrollable text view scroll its own text inside a scrolling parent: the parent may not
 * intercept the touch, except for scroll actions, which go back to the parent and are consumed.
 * [kind] tells the text views of one row apart; both behave the same.
 */
class TouchListener(private val kind: Int = 0) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
            v.parent.requestDisallowInterceptTouchEvent(false)
            return true
        }
        return false
    }
}
