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

/**
 * Each callback switches on type to choose what target is cast to, so a target and type that don't
 * match only fail with ClassCastException once the animator fires.
 */
class AnimatorCallbackListener(
    val target: Any,
    val type: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            7 -> {
                // Iterates over a copy, so a callback that adds or removes callbacks during the
                // loop does not disturb it.
                val snapshot = ArrayList((target as CallbackDrawable).callbacks)
                var i = 0
                while (i < snapshot.size) {
                    (snapshot[i] as DrawableAnimationCallback).onStart(target)
                    i++
                }
            }
            14 -> (target as AnimationStateHandler).onStart(animation)
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                val holder = target as b_2
                // Clears the reference only if it still holds this animator, so a newer animator
                // stored meanwhile is kept.
                if ((holder.d as ValueAnimator?) == animation) {
                    holder.d = null
                }
            }
            1 -> {
                val s = target as TranslationController
                s.view.translationY = 0f
                s.applyOffset(0f)
            }
            3 -> {
                val b = target as SideSheetBehavior<View>
                b.x(5)
                // Relayout happens only while the weak reference still holds a view.
                b.r?.takeIf { it.get() != null }?.let {
                    (it.get() as View).requestLayout()
                }
            }
            4 -> {
                val loop = target as LoopingAnimator
                // Restarts on every end, so the animation keeps looping until this listener is
                // removed.
                loop.prepareRestart()
                loop.animator.start()
            }
            5 -> {
                (target as ExpandableTransformationBehavior).c = null
            }
            6 -> {
                (target as AnimationEndTarget).handleAnimationEnd()
                // Removing itself makes this a one-shot end handler.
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
                // Cancel runs the same reset, so these fields are cleared however the animation
                // stops.
                b.y = null
                b.l = false
            }
            10 -> {
                val b = target as BottomSheetBehavior<View>
                b.L(5)
                b.W?.takeIf { it.get() != null }?.let {
                    (it.get() as View).requestLayout()
                }
            }
            11 -> {
                super.onAnimationEnd(animation)
                val view = (target as FadeController).view
                if (view != null) {
                    // A view faded out to alpha 0 stops taking clicks; any other alpha keeps it
                    // clickable.
                    view.isClickable = view.alpha != 0.0f
                }
            }
            12 -> {
                super.onAnimationEnd(animation)
                (target as HidingPanel).holder.hiddenView.visibility = 8
            }
            13 -> (target as DivStateLayout).swipeOutCallback?.invoke()
            14 -> (target as AnimationStateHandler).onEnd()
            9 -> (target as HideBottomViewOnScrollBehavior<*>).k = null
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            8 -> {
                val b = target as ActionBarOverlayLayout
                b.y = null
                b.l = false
            }
            11 -> {
                super.onAnimationCancel(animation)
                // This drops every listener on the animator, not only this one.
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
                // Wraps around: with 3 colors, index 2 becomes 0. An empty color list throws
                // ArithmeticException here.
                q.colorIndex = (q.colorIndex + 1) % q.spec.colors.size
                q.colorChanged = true
            }
            else -> super.onAnimationRepeat(animation)
        }
    }
}
