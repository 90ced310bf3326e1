/*
 * Uses one GestureDetector listener for two unrelated targets, picked by mode. In mode 0 the
 * target must be a CameraFragment, and a confirmed tap looks up the recognised text block under
 * the finger. In mode 1 the target must be a DivStateLayout, and horizontal scrolls drag its first
 * child sideways. Any other mode falls back to the default SimpleOnGestureListener behaviour.
 */
package app.conversation

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.billing.CommonUtils
import com.google.android.gms.vision.text.TextBlock
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import kotlin.math.abs

class CameraGestureListener(val target: Any, val mode: Int): GestureDetector.SimpleOnGestureListener() {
    override fun onDown(p0: MotionEvent): Boolean {
        return when (mode) {
            // In mode 1 the touch is reported as handled from the first down event onward.
            1 -> true
            else -> super.onDown(p0)
        }
    }
    override fun onScroll(p0: MotionEvent?, p1: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return when (mode) {
            1 -> {
                val pager = target as DivStateLayout
                val currentView = if (pager.childCount > 0) pager.getChildAt(0) else null
                var eventConsumed = false

                if (currentView != null && p0 != null) {
                    val direction = Math.signum(distanceX).toInt()
                    val startX = p0.x
                    val startY = p0.y
                    // Leave the gesture to a horizontally scrollable child when the view is at rest
                    if (currentView.translationX != 0f || !(abs(distanceX) > abs(distanceY) * 2) || !canScrollHorizontallyInChild(currentView, startX, startY, direction)) {
                        // distanceX is the previous x minus the current x, so subtracting it makes
                        // the view follow the finger. Example: width 400, translationX 0 and
                        // distanceX −30 give 30. The result is clamped to ±width.
                        currentView.translationX = (currentView.translationX - distanceX).coerceIn(-currentView.width.toFloat(), currentView.width.toFloat())
                        // The event counts as consumed only while the view stays off its rest
                        // position. A drag that brings it back to exactly 0 returns false.
                        eventConsumed = currentView.translationX != 0f
                    }
                }
                eventConsumed
            }
            else -> super.onScroll(p0, p1, distanceX, distanceY)
        }
    }
    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        return when (mode) {
            0 -> {
                val rawX = motionEvent.rawX
                val rawY = motionEvent.rawY
                // The cast is outside the try, so a target that is not a CameraFragment in mode 0
                // throws. Failures inside the try are swallowed and fall back to super.
                val fragment = target as CameraFragment
                var textBlock: TextBlock? = null
                try {
                    val bindedOverlay = fragment.binding.overlay
                    // hitTest is given raw screen coordinates. A hit returns true even when the
                    // block's text is empty and no toast is shown.
                    val rectF = bindedOverlay.hitTest(rawX, rawY)
                    if (rectF != null) {
                        textBlock = rectF.block
                        val text = rectF.block.value
                        if (text.length > 0) {
                            CommonUtils.showToast(fragment.mContext, "setTextResult $text")
                        }
                    }
                } catch (_: Exception) {
                }
                return textBlock != null || super.onSingleTapConfirmed(motionEvent)
            }
            else -> super.onSingleTapConfirmed(motionEvent)
        }
    }
    companion object {
        /**
         * Looks for a horizontally scrollable view under the start point, depth first. Children
         * are checked from the last index down, so top-drawn views come first. The point is moved
         * into each child's frame by subtracting its left and top. If no child under the point can
         * scroll in that direction, the view's own canScrollHorizontally decides.
         */
        private fun canScrollHorizontallyInChild(view: View, startX: Float, startY: Float, direction: Int): Boolean {
            if (view is ViewGroup) {
                val group = view

                for (index in group.childCount - 1 downTo 0) {
                    val childView: View = group.getChildAt(index)
                    if (startX >= childView.left && startX < childView.right && startY >= childView.top && startY < childView.bottom) {
                        val childX = startX - childView.left
                        val childY = startY - childView.top
                        if (canScrollHorizontallyInChild(childView, childX, childY, direction)) {
                            return true
                        }
                    }
                }
            }
            return view.canScrollHorizontally(direction)
        }
    }
}
