/*
 * Reacts to a view's window attach and detach events in one of several ways, picked by an integer
 * kind and applied to two untyped fields: view, the object acted on, and owner, the object
 * notified. Each kind removes the listener once its handled event fires; kind 0 binds on attach
 * and removes itself only on detach. Two typed constructors fix kind 0 and kind 2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package ui.listener

import adframe.AdFrameHelper
import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.window.layout.SidecarCompat
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView
import com.yandex.div.core.view2.Div2View
import viewhost.DetachTarget
import java.lang.ref.WeakReference

/**
 * Attach-state listener whose behaviour is chosen by [kind].
 */
class AttachListener : View.OnAttachStateChangeListener {
    @JvmField val kind: Int
    @JvmField val view: Any?
    @JvmField val owner: Any?

    constructor(view: View?, owner: Any?, kind: Int) {
        this.kind = kind
        this.view = view
        this.owner = owner
    }

    private fun ignoreAttach(view: View) {}

    private fun ignoreDetach(view: View) {}

    private fun ignoreEvent(view: View) {}

    /**
     * Kinds above 3 ignore attach and act only on detach.
     */
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                (owner as VastVideoPlayer).vastVideoPlayerPresenter.attachView(view as VastVideoAdPlayerView?)
            }
            1 -> {}
            2 -> {
                v.removeOnAttachStateChangeListener(this)
                // The activity is held weakly, so this listener does not keep it reachable. If the
                // activity has been collected or its window has no token yet, registration is
                // skipped, and because the listener is already removed it is not retried.
                val activity = (owner as WeakReference<*>).get() as Activity?
                val token = activity?.window?.attributes?.token
                if (activity != null && token != null) {
                    (view as SidecarCompat).register(token, activity)
                }
            }
            3 -> {
                (view as Div2View).removeOnAttachStateChangeListener(this)
                (owner as Div2View)
                    .`getDiv2Component$div_release`()
                    .D()
                    .a()
            }
            else -> return
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                v.removeOnAttachStateChangeListener(this)
                (owner as VastVideoPlayer).vastVideoPlayerPresenter.detachView()
            }
            // Kind 1 ignores attach; on its first detach it unregisters from view and releases
            // owner.
            1 -> {
                (view as View).removeOnAttachStateChangeListener(this)
                (owner as DetachTarget).release()
            }
            // Kinds 2 and 3 do nothing on detach.
            2 -> return
            3 -> {}
            else -> {
                (view as ImageView).removeOnAttachStateChangeListener(this)
                // This branch handles every kind outside 0 to 3: it unregisters from the ImageView
                // held in view, then clears the binding for owner by passing null.
                AdFrameHelper.bind(owner as View?, null)
            }
        }
    }

    constructor(owner: VastVideoPlayer?, view: VastVideoAdPlayerView?) {
        kind = 0
        this.owner = owner
        this.view = view
    }

    /**
     * owner is wrapped in a WeakReference here, matching the unwrap in the kind 2 attach branch.
     */
    constructor(sidecarCompat: SidecarCompat, activity: Activity) {
        kind = 2
        view = sidecarCompat
        owner = WeakReference(activity)
    }
}
