/*
 * Routes touch events by the action number given at construction to handlers on the target object,
 * which is cast to the type that action expects. A few branches act locally: the translation input
 * claims the gesture from its parent, a search view drops focus, and a MraidView tracks repeated
 * taps. The remaining branches forward to touch methods of the target or of ad SDK classes and
 * return their result. The local branches return false, so they observe touches without consuming
 * them.
 */
package app.conversation

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.mraid.MraidView
import app.touch.TouchEventHandler
import com.chartboost.sdk.impl.t1_2
import com.chartboost.sdk.impl.w9
import com.google.android.material.search.SearchView
import com.my.target.ia
import com.my.target.j0_2
import com.my.target.r6_2
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

@SuppressLint("ClickableViewAccessibility")
class ViewTouchListener(val target: Any, val action: Int) :
    View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (action) {
            0 -> {
                // Asking the parent not to intercept keeps an enclosing container from taking over
                // gestures that start in the input field.
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as TranslationFragment).logMessage("enter_text_start_typing")
                }
                return false
            }

            1 -> {
                val searchView = target as SearchView
                // Focus is cleared only when the activity window uses SOFT_INPUT_ADJUST_NOTHING.
                // If the context is not an Activity, this step is skipped.
                if ((searchView.context as? android.app.Activity)?.window?.attributes?.softInputMode == android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                    searchView.clearFocusAndHideKeyboard()
                }
                return false
            }

            2 -> {
                val mraidView = target as MraidView
                if (event.action == MotionEvent.ACTION_UP) {
                    // For example, a tap 200 ms after lastTapTime keeps tappedRecently true while
                    // handleTouch runs. A tap 500 ms later, or a negative difference, clears the
                    // flag first.
                    val deltaT = System.currentTimeMillis() - mraidView.lastTapTime

                    // Only a tap within 300 ms of the previous one keeps the flag
                    if (deltaT !in 0..300) {
                        mraidView.tappedRecently = false
                    }
                    mraidView.handleTouch()
                    // After handling, the flag is set and the time recorded, so the next tap is
                    // measured against this one.
                    mraidView.tappedRecently = true
                    mraidView.lastTapTime = System.currentTimeMillis()
                }
                return false
            }

            3 -> {
                return t1_2.a(target as w9, view, event)
            }

            4 -> {
                return AndroidWebViewContainer.a(
                    target as AndroidWebViewContainer,
                    view, event
                )
            }

            5 -> {
                return MRAIDAdWidget.a(target as MRAIDAdWidget, view, event)
            }

            6 -> {
                // The handler's result is cast to Boolean, so it must return one.
                return (target as TouchEventHandler).invoke(view, event) as Boolean
            }

            7 -> {
                // Every listener is called; the event counts as handled if any of them handled it
                var handled = false
                // Every element must be a two-argument function of View and MotionEvent. Any other
                // element throws at the cast during the loop.
                for (value in target as ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    if ((value as Function2<View, MotionEvent, Boolean>).invoke(view, event)) handled = true
                }
                return handled
            }

            8 -> {
                return (target as ia).a(view, event)
            }

            9 -> {
                return j0_2.a(target as j0_2.e_2, view, event)
            }

            else -> {
                return r6_2.a(target as r6_2.b_2, view, event)
            }
        }
    }
}
