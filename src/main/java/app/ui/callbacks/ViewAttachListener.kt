/*
 * Dispatches attach and detach events to one of several targets, chosen by kind, adding listeners
 * or callbacks on attach and removing them on detach. Every kind has a detach action, and only
 * kinds 0 to 3, 6, 7, 10 and 12 also act on attach. Any other kind, including negative ones, falls
 * to the binding branch on detach. Kinds 5 to 9 and 11 unregister this listener in their detach
 * branch, and kind 6 also on attach, so they stop getting events after that.
 */
package app.ui.callbacks

import accessibility.TouchExplorationListener
import androidx.transition.TransitionManager
import kotlinx.coroutines.Job
import bindings.DivViewBinding
import search.SearchBar
import com.smaato.sdk.video.ad.a_2
import com.yandex.div.internal.widget.FrameContainerLayout
import compose.SnapshotHolder
import drawing.DrawListener
import holders.ResettableHolder
import layout.LayoutObserver
import popup.AltLayoutHolder
import popup.GlobalLayoutHolder
import widget.SearchView
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.platform.AbstractComposeView
import com.ai.languagetranslator.R

// The kind selects which target type is attached to or detached from the window.
class ViewAttachListener(val target: Any?, val kind: Int) :
    View.OnAttachStateChangeListener {

    /**
     * Scene-root constructor: kind 11 ends running transitions and unregisters itself when the
     * layout detaches.
     */
    constructor(sceneRoot: FrameContainerLayout) : this(sceneRoot, 11)

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            // Removes the pre-draw listener and clears it in the holder, so a later kind 0 attach
            // can add a new one.
            0 -> (target as TextViewHolder).detachPreDrawListener()
            1 -> {
                val bar = target as SearchBar
                bar.m0.removeTouchExplorationStateChangeListener(TouchExplorationListener(bar.n0))
            }
            2 -> {
                val view = target as SearchView
                // Here view is the SearchView target, which shadows the parameter; nothing is
                // removed when multiCallback is null.
                val callback = view.multiCallback
                if (callback != null) {
                    view.accessibilityManager?.removeTouchExplorationStateChangeListener(
                        TouchExplorationListener(callback)
                    )
                }
            }
            3 -> {
                val holder = target as SnapshotHolder
                // The pending runnable is dropped first so it cannot run after the view has left
                // the window.
                holder.handler.removeCallbacks(holder.runnable)
                val manager = holder.accessibilityManager
                manager.removeAccessibilityStateChangeListener(holder.stateListener)
                manager.removeTouchExplorationStateChangeListener(holder.touchListener)
            }
            4 -> {
                val view: AbstractComposeView = this.target as AbstractComposeView
                var parent: ViewParent? = view.parent
                // Lazily walks the parent chain from the direct parent up to the root, moving the
                // captured parent one step each time.
                val ancestors = sequence {
                    while (parent != null) {
                        yield(parent)
                        parent = parent?.getParent()
                    }
                }
                val it = ancestors.iterator()
                var found = false
                while (true) {
                    if (!it.hasNext()) {
                        break
                    } else {
                        val viewParent = it.next()
                        // Parents that are not Views are skipped, and a missing or non-Boolean tag
                        // counts as false.
                        if (viewParent is View) {
                            val v = viewParent as View
                            val tag = v.getTag(R.id.inspection_slot_table_set)
                            if (!((if (tag is Boolean) tag else null) ?: false)) continue

                            found = true
                            break

                        }
                    }
                }
                // The composition is disposed only when no ancestor carries the inspection tag.
                // Disposing clears it and requests layout, so a later attach creates a fresh one.
                if (!found) {
                    view.disposeComposition()
                }
            }
            5 -> {
                // Unregisters itself first, then cancels the job.
                view.removeOnAttachStateChangeListener(this)
                (target as Job).cancel(null)
            }
            // Kind 6 only stops listening here, because its draw listener is added on attach.
            6 -> view.removeOnAttachStateChangeListener(this)
            7 -> {
                view.removeOnAttachStateChangeListener(this)
                (target as a_2).a.onVideoViewDetached()
            }
            8 -> {
                val holder = target as GlobalLayoutHolder
                val observer = holder.observer
                if (observer != null) {
                    // A dead stored observer is replaced with the view's current one before
                    // removal, since calling methods on a dead ViewTreeObserver throws.
                    if (!observer.isAlive) {
                        holder.observer = view.viewTreeObserver
                    }
                    holder.observer.removeGlobalOnLayoutListener(holder.layoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            9 -> {
                val holder = target as AltLayoutHolder
                val observer = holder.observer
                if (observer != null) {
                    if (!observer.isAlive) {
                        holder.observer = view.viewTreeObserver
                    }
                    // Follows the same steps as kind 8, for a different holder type.
                    holder.observer.removeGlobalOnLayoutListener(holder.layoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            10 -> {
                val observer = target as LayoutObserver
                // Removes the listener from the tree of observer.view rather than the view passed
                // in, then releases the observer.
                observer.view.viewTreeObserver.removeOnGlobalLayoutListener(observer.layoutListener)
                observer.release()
            }
            11 -> {
                val sceneRoot = target as FrameContainerLayout
                sceneRoot.removeOnAttachStateChangeListener(this)
                // Ends transitions under the scene root so none keep running on a detached
                // hierarchy.
                TransitionManager.endTransitions(sceneRoot)
            }
            // Reset runs on both attach and detach for this kind.
            12 -> (target as ResettableHolder).reset()
            else -> {
                val binding = target as DivViewBinding
                // Nothing happens when the binding has no model.
                binding.model?.let { div ->
                    val context = binding.context
                    context.divView.div2Component.E().d(context, view, div)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val holder = target as TextViewHolder
                // The null check stops a repeated attach from adding a second pre-draw listener.
                if (holder.preDrawListener == null) {
                    val listener = TextPreDrawListener(holder, 0)
                    holder.textView.viewTreeObserver.addOnPreDrawListener(listener)
                    holder.preDrawListener = listener
                }
            }
            1 -> {
                val bar = target as SearchBar
                bar.m0.addTouchExplorationStateChangeListener(TouchExplorationListener(bar.n0))
            }
            2 -> {
                val view = target as SearchView
                val callback = view.multiCallback
                if (callback != null) {
                    val manager = view.accessibilityManager
                    // Registers only while the SearchView target itself is attached and has an
                    // accessibility manager.
                    if (manager != null && view.isAttachedToWindow) {
                        manager.addTouchExplorationStateChangeListener(
                            TouchExplorationListener(callback)
                        )
                    }
                }
            }
            3 -> {
                val holder = target as SnapshotHolder
                val manager = holder.accessibilityManager
                manager.addAccessibilityStateChangeListener(holder.stateListener)
                manager.addTouchExplorationStateChangeListener(holder.touchListener)
            }
            6 -> {
                // Adds the draw listener and then unregisters this listener, so later attaches add
                // no more.
                view.viewTreeObserver.addOnDrawListener(target as DrawListener)
                view.removeOnAttachStateChangeListener(this)
            }
            7 -> {
                val ad = target as a_2
                ad.a.onVideoViewAttached(ad.c, ad.d.skipInterval())
            }
            10 -> {
                val observer = target as LayoutObserver
                val viewTreeObserver = observer.view.viewTreeObserver
                // Mirrors kind 10 detach: the layout listener is added again on each attach.
                viewTreeObserver.addOnGlobalLayoutListener(observer.layoutListener)
            }
            12 -> (target as ResettableHolder).reset()
        }
    }
}
