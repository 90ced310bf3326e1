/*
 * Routes animator start, end, cancel and repeat events to one of many unrelated targets, choosing
 * the behaviour from the integer kind passed at construction. Each branch casts target to the type
 * that kind expects, so a mismatched pair fails with ClassCastException only when the callback
 * fires. Any event a kind has no branch for falls back to AnimatorListenerAdapter's empty
 * implementation. The private helpers at the end reach non-public members by reflection.
 */
package app.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.animation.TranslationController
import ads.events.AnimationEndTarget
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import com.yandex.div.core.view2.divs.widgets.DivStateLayout
import java.lang.ref.Reference
import java.util.ArrayList
import app.motion.LoopingAnimator
import app.progress.DrawableAnimationCallback
import app.progress.ColorCyclingDelegate
import app.vector.CallbackDrawable
import app.overlay.FadeController
import app.panel.HidingPanel
import app.transition.AnimationStateHandler

class AnimatorCallbackListener(
    val target: Any,
    val type: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            7 -> {
                // Iterates over a copy, so callbacks that add or remove themselves from the
                // drawable's list during dispatch do not disturb this loop.
                val snapshot = ArrayList((target as CallbackDrawable).callbacks)
                var i = 0
                while (i < snapshot.size) {
                    (snapshot[i] as DrawableAnimationCallback).onStart(target)
                    i++
                }
            }
            // Kind 14 forwards start, end and cancel to the handler, and only start receives the
            // animator.
            14 -> (target as AnimationStateHandler).onStart(animation)
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                val holder = target as b_2
                // Clears d only while it still refers to this animator, so an animator stored
                // after this one started is kept.
                if ((holder.d as ValueAnimator?) == animation) {
                    holder.d = null
                }
            }
            1 -> {
                val s = target as TranslationController
                // Resets both the view translation and the controller's own offset to zero.
                s.view.translationY = 0f
                s.applyOffset(0f)
            }
            3 -> {
                val b = target as SideSheetBehavior<View>
                // Passes state 5 to the behaviour's private setter, then requests layout only if
                // the weak view reference still holds a view.
                callHidden(SideSheetBehavior::class.java, b, "setStateInternal", 5)
                (getHidden(SideSheetBehavior::class.java, b, "viewRef") as Reference<*>?)?.takeIf { it.get() != null }?.let {
                    (it.get() as View).requestLayout()
                }
            }
            4 -> {
                val loop = target as LoopingAnimator
                // Prepares and starts the same animator on every end, so it runs again each time
                // it finishes.
                loop.prepareRestart()
                loop.animator.start()
            }
            5 -> {
                setHidden(ExpandableTransformationBehavior::class.java, target, "currentAnimation", null)
            }
            6 -> {
                (target as AnimationEndTarget).handleAnimationEnd()
                // Detaches after the first end, so later runs of this animator do not call
                // handleAnimationEnd again.
                animation.removeListener(this)
            }
            7 -> {
                val snapshot = ArrayList((target as CallbackDrawable).callbacks)
                var i = 0
                while (i < snapshot.size) {
                    (snapshot[i] as DrawableAnimationCallback).onEnd(target)
                    i++
                }
            }
            8 -> {
                val b = target as ActionBarOverlayLayout
                setHidden(ActionBarOverlayLayout::class.java, b, "mCurrentActionBarTopAnimator", null)
                setHidden(ActionBarOverlayLayout::class.java, b, "mAnimatingForFling", false)
            }
            10 -> {
                val b = target as BottomSheetBehavior<View>
                callHidden(BottomSheetBehavior::class.java, b, "setStateInternal", 5)
                (getHidden(BottomSheetBehavior::class.java, b, "viewRef") as Reference<*>?)?.takeIf { it.get() != null }?.let {
                    (it.get() as View).requestLayout()
                }
            }
            11 -> {
                super.onAnimationEnd(animation)
                val view = (target as FadeController).view
                if (view != null) {
                    // A fully transparent view stops taking clicks: alpha 0 gives false, and any
                    // other alpha, such as 0.4, gives true.
                    view.isClickable = view.alpha != 0.0f
                }
            }
            12 -> {
                super.onAnimationEnd(animation)
                (target as HidingPanel).holder.hiddenView.visibility = 8
            }
            // Invokes the swipe-out callback only when one is set.
            13 -> (target as DivStateLayout).swipeOutCallback?.invoke()
            14 -> (target as AnimationStateHandler).onEnd()
            9 -> setHidden(HideBottomViewOnScrollBehavior::class.java, target, "currentAnimator", null)
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            8 -> {
                val b = target as ActionBarOverlayLayout
                setHidden(ActionBarOverlayLayout::class.java, b, "mCurrentActionBarTopAnimator", null)
                setHidden(ActionBarOverlayLayout::class.java, b, "mAnimatingForFling", false)
            }
            11 -> {
                super.onAnimationCancel(animation)
                // Removes every listener from the animator, this one included, so none of them
                // gets further events from it.
                animation.removeAllListeners()
            }
            14 -> (target as AnimationStateHandler).onCancel()
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (type) {
            2 -> {
                super.onAnimationRepeat(animation)
                val q = target as ColorCyclingDelegate
                // Advances to the next colour and wraps: with 3 colours, index 2 becomes 0. An
                // empty colour list makes the modulo throw ArithmeticException.
                q.colorIndex = (q.colorIndex + 1) % q.spec.colors.size
                q.colorChanged = true
            }
            else -> super.onAnimationRepeat(animation)
        }
    }
}

// Kinds 3, 5 and 8 to 10 are the libraries' own animator listeners merged in here; the members they
// set are private to Material and AppCompat, so they are reached by their real names.
private fun hiddenField(owner: Class<*>, name: String) =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * getDeclaredField searches only owner, not its superclasses, so owner must be the declaring class
 * or NoSuchFieldException is thrown. The lookup repeats on every call.
 */
private fun getHidden(owner: Class<*>, target: Any, name: String): Any? = hiddenField(owner, name).get(target)

private fun setHidden(owner: Class<*>, target: Any, name: String, value: Any?) {
    hiddenField(owner, name).set(target, value)
}

/**
 * Finds a method declared on owner with exactly one int parameter and invokes it. Exceptions
 * thrown by that method arrive wrapped in InvocationTargetException.
 */
private fun callHidden(owner: Class<*>, target: Any, name: String, state: Int) {
    owner.getDeclaredMethod(name, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(target, state)
}
