/*
 * Runs one deferred action on a stored object, chosen by an integer code, so a single Runnable
 * class can be posted to handlers and executors for many unrelated jobs. A constructor pairs the
 * target object with its code, or wraps a Kotlin lambda under code 28. When the task runs, `run`
 * casts the payload to the type that code expects and performs the matching step. The steps
 * include pending-count and reference-count bookkeeping under locks, ad and video callbacks,
 * activity recreation with a reflective path for older Android versions, a semantics text-change
 * diff, and view cleanup.
 */
package app.dispatch

import ads.AdHolder
import ads.AdListener
import android.app.Activity
import android.os.Build
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.exoplayer.video.spherical.b
import androidx.media3.exoplayer.video.spherical.i
import androidx.media3.exoplayer.video.spherical.j
import app.activity.callbacks.AiChatInvoker
import codec.CodecSession
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.k
import com.google.android.material.textfield.TextInputLayout
import com.ironsource.adapters.yandex.banner.YandexBannerAdapter
import com.ironsource.adapters.yandex.interstitial.YandexInterstitialAdapter
import com.ironsource.adapters.yandex.rewardedvideo.YandexRewardedVideoAdapter
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.video.vast.model.VastBeaconEvent
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl
import com.smaato.sdk.video.vast.widget.element.VastElementView
import app.conversation.ConversationFragment
import dropdown.FeedbackDialogNativeCallback
import dropdown.PopupHolder
import io.ApiPriorities
import listener.LazyInitializer
import listener.ListenerCall
import loader.AdLoader
import mediacodec.CodecHandler
import app.runner.PlaybackHolder
import recording.RecordCoroutine
import recording.RecordingState
import recreation.ActivityLifecycleTracker
import recreation.ActivityRecreateHelper
import refcount.ReferenceCounter
import semantics.SemanticsKeys
import sheet.SideSheetHolder
import snapshot.HashBucket
import snapshot.HashEntry
import steps.ActivityRecreateStep
import tracking.SemanticsTracker
import util.Failures
import vast.ViewAdapterHolder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runnable that performs one of several actions on [payload], selected by [type].
 */
class DispatchTask : Runnable {

    /**
     * Selects the branch in `run`; values outside 0..28 fall to the final branch, which casts the
     * payload to AiChatInvoker.
     */
    val type: Int
    /**
     * Must have the class that `type` expects, or the cast in `run` throws ClassCastException when
     * the task executes rather than when it is built.
     */
    val payload: Any

    constructor(payload: Any, type: Int) {
        this.type = type
        this.payload = payload
    }

    /**
     * Wraps a plain lambda as code 28, so callers that hold only a function need no code number.
     */
    constructor(action: () -> Unit) {
        type = 28
        payload = action
    }

    override fun run() {
        when (type) {
            0 -> {
                val task = payload as com.five_corp.ad.internal.ad_report.a_2
                task.a()
            }
            1 -> {
                val handler = payload as CodecHandler
                // The closed check, the decrement and the zero test all sit inside one lock, so
                // two runs cannot both see the count reach zero. For example, pending 1 becomes 0
                // and calls onPendingCleared, while pending 0 becomes -1 and stores an
                // IllegalStateException in the error field instead.
                synchronized(handler.lock) {
                    if (!handler.closed) {
                        --handler.pending
                        if (handler.pending <= 0L) {
                            if (handler.pending < 0L) {
                                val error = IllegalStateException()
                                synchronized(handler.lock) { handler.error = error }
                            } else {
                                handler.onPendingCleared()
                            }
                        }
                    }
                }
            }
            2 -> {
                YandexBannerAdapter.b(payload as YandexBannerAdapter)
            }
            3 -> {
                YandexInterstitialAdapter.b(payload as YandexInterstitialAdapter)
            }
            4 -> {
                val player = payload as com.smaato.sdk.video.vast.vastplayer.a_2
                player.c(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION)
                Objects.onNotNull(player.c.get(), ListenerCall(9))
            }
            5 -> {
                val holder = payload as AdHolder
                // Sends event 1028 with a fresh event time before the listeners are released.
                holder.sendEvent(holder.newEventTime(), 1028, AdListener(6))
                holder.listeners.release()
            }
            6 -> {
                val holder0 = payload as com.five_corp.ad.internal.context.s_2
                holder0.a()
            }
            7 -> {
                YandexRewardedVideoAdapter.b(payload as YandexRewardedVideoAdapter)
            }
            8 -> {
                val session = payload as RecordCoroutine
                // 5 * 60 * 1000 is 300000 ms, five minutes; once elapsed time reaches it, the
                // owner's state is flagged as timed out and the counter restarts from 0.
                if (session.elapsedMillis >= 5 * 60 * 1000L) {
                    val localHolder = session.owner.target as RecordingState
                    localHolder.timedOut = true
                    session.elapsedMillis = 0L
                }
            }
            9 -> {
                val task0 = payload as com.five_corp.ad.internal.fullscreen.a_2
                task0.a()
            }
            10 -> {
                val tracked = payload as com.smaato.sdk.core.remoteconfig.publisher.b_2
                tracked.y(true)
            }
            11 -> {
                LevelPlayNativeAd.c(payload as LevelPlayNativeAd)
            }
            12 -> {
                VastElementPresenterImpl.c(payload as VastElementPresenterImpl)
            }
            13 -> {
                VastElementView.e(payload as VastElementView)
            }
            14 -> {
                val activity = payload as Activity
                // A finishing activity is left alone.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate is used, and only that.
                    if (sdkInt >= 28) {
                        // reading the field makes sure the helper class is initialized
                        ActivityRecreateHelper.activityThreadClass
                        activity.recreate()
                    } else {
                        ActivityRecreateHelper.activityThreadClass
                        // On API 26 and 27 the reflective relaunch method must exist; on older
                        // levels it is not needed, but a stop method of either kind must be found
                        // before the reflective path is tried.
                        val limited = sdkInt == 26 || sdkInt == 27
                        val method = ActivityRecreateHelper.relaunchMethod
                        if ((!limited || method != null)
                            && (ActivityRecreateHelper.legacyStopMethod != null || ActivityRecreateHelper.stopMethod != null)
                        ) {
                            try {
                                // The activity's token and main-thread object are read
                                // reflectively; if either is null, control falls through to the
                                // plain recreate below.
                                val token = ActivityRecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        // A lifecycle tracker is registered and step 1 is posted
                                        // before the relaunch. Step 2 is posted in the finally
                                        // block, so it is queued even when the relaunch call
                                        // throws.
                                        val holder = ActivityLifecycleTracker(activity)
                                        application.registerActivityLifecycleCallbacks(holder)
                                        ActivityRecreateHelper.mainHandler.post(ActivityRecreateStep(1, holder, token))
                                        try {
                                            if (limited) {
                                                // The nine-argument reflective call is made only on
                                                // API 26 and 27; older levels call recreate inside
                                                // the tracked block instead.
                                                method!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            ActivityRecreateHelper.mainHandler.post(ActivityRecreateStep(2, application, holder))
                                        }
                                        // Returning here skips the fallback recreate, so the
                                        // activity is not recreated twice.
                                        return
                                    }
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            15 -> {
                val loader = payload as AdLoader
                loader.start()
            }
            16 -> {
                val holder1 = payload as ViewAdapterHolder
                // The flag is cleared first; the view step then runs only when getView returns a
                // non-null value.
                holder1.hidePending = false
                val controller = holder1.getView()
                val caller = holder1.animationHelper
                Objects.onNotNull(controller, LazyInitializer(caller, 8))
            }
            17 -> {
                val tracker = payload as SemanticsTracker
                // Inactive trackers skip the whole diff and keep their stored snapshot.
                if (tracker.isActive()) {
                    val view = tracker.view
                    // Appear and disappear events are sent against the stored root before the
                    // per-node text diff below.
                    view.q(true)
                    tracker.sendAppearEvents(view.semanticsOwner.a(), tracker.previousRoot)
                    tracker.sendDisappearEvents(view.semanticsOwner.a(), tracker.previousRoot)
                    val snapshot1 = tracker.currentNodes()
                    val oldKeysArray = snapshot1.keys
                    val oldValuesArray = snapshot1.metadata
                    // Each metadata word covers eight slots; last2 is the index of the last word
                    // to walk.
                    val last2 = oldValuesArray.size - 2
                    val oldNodes = tracker.previousNodes
                    // walk the occupied slots of the packed map, eight per metadata word
                    if (last2 >= 0) {
                        var batch = 0
                        while (true) {
                            var chunk = oldValuesArray[batch]
                            // Words that fail this test hold no slot to visit and are skipped
                            // whole.
                            if ((chunk.inv() shl 7 and chunk and -9187201950435737472L) != -9187201950435737472L) {
                                // The span is 8 for every word before last2 and 7 for the word at
                                // last2. For example, with batch 0 and last2 3, (0-3).inv() is 2,
                                // which shifts to 0, giving 8; with batch 3 it is (0).inv(), which
                                // is -1, shifting to 1 and giving 7.
                                val span = 8 - (((batch - last2).inv()) ushr 31)
                                for (slot in 0 until span) {
                                    // A low byte below 128 marks an occupied slot. Its key sits at
                                    // batch*8+slot, so batch 2, slot 3 reads key 19.
                                    if ((chunk and 0xFF) < 128) {
                                        val nodeId = oldKeysArray[(batch shl 3) + slot]
                                        val snapshot2 = oldNodes.get(nodeId) as HashEntry?
                                        val entry = snapshot1.get(nodeId) as HashBucket?
                                        val record = entry?.node
                                        // A key found in the metadata must have a value; a missing
                                        // one reports "no value for specified key" and then
                                        // throws.
                                        if (record == null) {
                                            Failures.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val node = record.id
                                        val props = record.config
                                        // A node with no previous entry counts as new, so its
                                        // first text value is always reported. When the text list
                                        // is missing or empty, toString on the null first element
                                        // sends the string "null".
                                        if (snapshot2 == null) {
                                            for ((key, _) in props) {
                                                if (key == SemanticsKeys.text) {
                                                    val added = (ApiPriorities.getOrNull(props, SemanticsKeys.text) as List<*>?)?.firstOrNull()
                                                    tracker.sendTextChange(node, added.toString())
                                                }
                                            }
                                        } else {
                                            for ((key, _) in props) {
                                                if (key == SemanticsKeys.text) {
                                                    // For a known node, only the first element of each
                                                    // text list is compared, and an event is sent only
                                                    // when the two differ.
                                                    val prevValue = (ApiPriorities.getOrNull(snapshot2.config, SemanticsKeys.text) as List<*>?)?.firstOrNull()
                                                    val newValue = (ApiPriorities.getOrNull(props, SemanticsKeys.text) as List<*>?)?.firstOrNull()
                                                    if (prevValue != newValue) {
                                                        tracker.sendTextChange(node, newValue.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position.
                                    chunk = chunk shr 8
                                }
                                // A short span means the last word was just processed.
                                if (span != 8) {
                                    break
                                }
                            }
                            if (batch == last2) {
                                break
                            }
                            ++batch
                        }
                    }
                    // The old snapshot is used for the comparison above, and only then cleared;
                    // clearing it earlier would make every node look new.
                    oldNodes.clear()
                    val snapshot3 = tracker.currentNodes()
                    val keys3 = snapshot3.keys
                    val entries3 = snapshot3.values
                    val values3 = snapshot3.metadata
                    val last3 = values3.size - 2
                    if (last3 >= 0) {
                        var batch = 0
                        while (true) {
                            var chunk = values3[batch]
                            if ((chunk.inv() shl 7 and chunk and -9187201950435737472L) != -9187201950435737472L) {
                                val span = 8 - (((batch - last3).inv()) ushr 31)
                                for (slot in 0 until span) {
                                    if ((chunk and 0xFF) < 128) {
                                        val idx = (batch shl 3) + slot
                                        val nodeId = keys3[idx]
                                        val entry1 = entries3[idx] as HashBucket
                                        // Rebuilds the previous-node map from the current nodes,
                                        // so the next run diffs against this run's state.
                                        oldNodes.set(nodeId, HashEntry(entry1.node, tracker.currentNodes()))
                                    }
                                    chunk = chunk shr 8
                                }
                                if (span != 8) {
                                    break
                                }
                            }
                            if (batch == last3) {
                                break
                            }
                            ++batch
                        }
                    }
                    tracker.previousRoot = HashEntry(view.semanticsOwner.a(), tracker.currentNodes())
                    // The root and the pending flag are updated last, only after both passes
                    // finish.
                    tracker.changesPending = false
                }
            }
            18 -> {
                val task1 = payload as CodecSession
                // Same pending-count rule as code 1, applied to a CodecSession.
                synchronized(task1.lock) {
                    if (!task1.closed) {
                        --task1.pending
                        if (task1.pending <= 0L) {
                            if (task1.pending < 0L) {
                                val error1 = IllegalStateException()
                                synchronized(task1.lock) { task1.error = error1 }
                            } else {
                                task1.onPendingCleared()
                            }
                        }
                    }
                }
            }
            19 -> {
                val holder2 = payload as ConversationFragment
                val fragment = holder2.mBinding
                    ?: throw UninitializedPropertyAccessException("lateinit property mBinding has not been initialized")
                // Scrolls the chat list to its last item; mBinding must be set by now, or the
                // lateinit error is thrown.
                fragment.rvChat.smoothScrollToPosition(holder2.adapter.itemCount - 1)
            }
            20 -> {
                val profile = payload as com.five_corp.ad.internal.time.c_2
                profile.a()
            }
            21 -> {
                AppBackgroundAwareHandler.c(payload as AppBackgroundAwareHandler)
            }
            22 -> {
                val holder3 = payload as SideSheetHolder
                // The posted flag is cleared first, so schedule can post this task again.
                holder3.isPosted = false
                val behavior = holder3.behavior as SideSheetBehavior<*>
                val dragger = behavior.k
                // While the dragger still reports settling, the task reschedules itself for the
                // same target. Once settling stops, a behavior still in state 2 is moved to the
                // target state.
                if (dragger != null && dragger.continueSettling(true)) {
                    holder3.schedule(holder3.targetState)
                } else if (behavior.state == 2) {
                    behavior.state = holder3.targetState
                }
            }
            23 -> {
                val holder4 = payload as PopupHolder
                holder4.refresh(true)
            }
            24 -> {
                val listener = payload as FeedbackDialogNativeCallback
                val popupShowing = listener.autoCompleteView.isPopupShowing
                // The listener gets the current popup state before it is stored as the last-seen
                // value.
                listener.onPopupStateChanged(popupShowing)
                listener.popupWasShowing = popupShowing
            }
            25 -> {
                val layout = payload as TextInputLayout
                layout.editText?.requestLayout()
            }
            26 -> {
                val raw1 = payload as ReferenceCounter
                // Count 1 becomes 0 and calls onRelease; count 0 becomes -1 and throws
                // IllegalStateException with message "-1".
                --raw1.count
                if (raw1.count <= 0) {
                    if (raw1.count < 0) {
                        throw IllegalStateException(raw1.count.toString())
                    } else {
                        raw1.callback.onRelease()
                    }
                }
            }
            27 -> {
                val view1 = payload as SphericalGLSurfaceView
                val renderer = view1.j
                // Each holder's player is detached from video output only when field j is
                // non-null. Fields i and j are released and nulled whether or not that happened.
                if (renderer != null) {
                    val holders = view1.b as CopyOnWriteArrayList<PlaybackHolder>
                    for (watcher in holders) {
                        watcher.player.setVideoOutput(null)
                    }
                }
                val surface0 = view1.i
                surface0?.release()
                renderer?.release()
                view1.i = null
                view1.j = null
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val action = payload as () -> Unit
                // The action is cast to () -> Unit without a runtime check of its parameter or
                // return types, so only the secondary constructor should set code 28.
                action.invoke()
            }
            else -> {
                // Reached for any code other than 0..28, including negative codes.
                val invoker = payload as AiChatInvoker
                invoker.invoke()
            }
        }
    }
}
