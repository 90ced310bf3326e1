/*
 * Runs one deferred call chosen by kind, casting target, firstArg and secondArg to the types that
 * branch needs. Some branches carry their own steps, such as rebuilding a media period queue,
 * logging an invalid VAST URL, finding a language's list position, wrapping a metric record in an
 * envelope or completing a task after handling an intent; the rest pass the three values straight
 * to a static helper. A non-null value of the wrong type for its kind fails with
 * ClassCastException when run, not when constructed.
 */
package app.runner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.E0_2
import androidx.fragment.app.o_2
import androidx.fragment.app.z0_2

import app.playback.LoadEventData
import app.playback.MediaPeriodInfo
import app.playback.SourceEventListener
import databinding.ActivityAiCharacterBinding
import events.ListenerTarget
import exoevents.ExoListenerTarget
import exoevents.ExoLoadEventData
import exoevents.ExoSourceEventListener
import lists.ImmutableListFactory
import lists.TrackSelectionBuilder
import metrics.AppProcessState
import metrics.GaugeRecord
import metrics.MetricEnvelope
import metrics.NetworkRequestRecord
import metrics.TraceRecord
import transport.MetricTransport
import ui.listener.TaskConsumer
import vast.VastUrlResolver

import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFj1lSDK
import com.appsflyer.internal.AFj1vSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.ironsource.a5
import com.ironsource.bk
import com.ironsource.bm
import com.ironsource.ek
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.n4_2
import com.ironsource.oi
import com.ironsource.ri
import com.ironsource.rk
import com.ironsource.t6_2
import com.ironsource.u5_2
import com.ironsource.wf_2
import com.ironsource.z6_2
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.util.Objects
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

import java.util.ArrayList

/**
 * Runnable that performs one of several deferred calls, selected by [kind],
 * on [target] with [firstArg] and [secondArg].
 */
class TaskDispatcher(
    @JvmField val target: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Refreshes the tracked media period queue and its timelines
                val forwarder = target as AnalyticsForwarder
                val queue = (firstArg as TrackSelectionBuilder).build()
                val collector = forwarder.collector
                val player = collector.player
                val queueTracker = collector.queueTracker
                // The queue must be stored before findCurrentPlayerPeriod runs, since that call
                // reads queueTracker.queue.
                queueTracker.queue = ImmutableListFactory.copyOf(queue)
                // An empty queue leaves the playing and reading periods as they were.
                if (!queue.isEmpty()) {
                    queueTracker.playingPeriod = queue.get(0) as MediaPeriodInfo?
                    queueTracker.readingPeriod = secondArg as MediaPeriodInfo
                }
                // The current player period is computed only when none is set, from the new queue,
                // the playing period and the tracker's period.
                if (queueTracker.currentPlayerPeriod == null) {
                    queueTracker.currentPlayerPeriod = ActivityAiCharacterBinding.findCurrentPlayerPeriod(
                        player,
                        queueTracker.queue,
                        queueTracker.playingPeriod,
                        queueTracker.period
                    )
                }
                // Timelines are refreshed last, after the periods above are settled.
                queueTracker.updateTimelines((player as TimelinePlayer).currentTimeline())
            }

            1 -> (target as com.five_corp.ad.internal.adselector.a_2).b(
                firstArg as com.five_corp.ad.internal.s_2?,
                secondArg as com.five_corp.ad.internal.adselector.c_2?
            )

            2 -> {
                val resolver = target as VastUrlResolver
                // The in-progress flag is cleared before anything else, also when firstArg is
                // null.
                resolver.inProgress.set(false)
                // firstArg reaches the TaskConsumer only when it is not null.
                Objects.onNotNull(firstArg as Runnable?, TaskConsumer(6))
                // A null URL is logged as the text null.
                resolver.logger.error(LogDomain.VAST, "Seems to be an invalid URL: " + (secondArg as String?))
            }

            3 -> {
                // Linear search: index counts items until one's langSymbol equals secondArg and
                // becomes -1 when the list runs out; for the symbols en, fr, de and secondArg fr,
                // the loop stops with index 1.
                var index = 0
                val iterator = (target as ArrayList<*>).iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    // Kotlin == compares strings by content, and a null secondArg matches a null
                    // langSymbol.
                    if ((iterator.next() as Language).langSymbol == secondArg as String?) {
                        break
                    }
                    index++
                }
                // Nothing scrolls when no language matches.
                if (index != -1) {
                    (firstArg as LanguageTranslateActivity).binding.rvLanguages.smoothScrollToPosition(index)
                }
            }

            4 -> {
                // The window index and period id come from target, the event data from secondArg.
                val eventTarget = target as ListenerTarget
                (firstArg as SourceEventListener).onEvent(
                    eventTarget.windowIndex,
                    eventTarget.periodId,
                    secondArg as LoadEventData?
                )
            }

            5 -> {
                // Same forwarding as kind 4, using the exoevents types.
                val eventTarget = target as ExoListenerTarget
                (firstArg as ExoSourceEventListener).onEvent(
                    eventTarget.windowIndex,
                    eventTarget.periodId,
                    secondArg as ExoLoadEventData?
                )
            }

            6 -> SessionManager.c(target as SessionManager?, firstArg as Context?, secondArg as PerfSession?)

            7 -> {
                val transport = target as MetricTransport
                // Kinds 7 to 9 each build a fresh envelope carrying one record type and dispatch
                // it with the app process state taken from secondArg.
                val builder = MetricEnvelope.newBuilder()
                builder.setTrace(firstArg as TraceRecord?)
                transport.dispatch(builder, secondArg as AppProcessState?)
            }

            8 -> {
                val transport = target as MetricTransport
                val builder = MetricEnvelope.newBuilder()
                builder.setNetworkRequest(firstArg as NetworkRequestRecord?)
                transport.dispatch(builder, secondArg as AppProcessState?)
            }

            9 -> {
                val transport = target as MetricTransport
                val builder = MetricEnvelope.newBuilder()
                builder.setGauge(firstArg as GaugeRecord?)
                transport.dispatch(builder, secondArg as AppProcessState?)
            }

            10 -> {
                val container = target as ViewGroup
                val controller = secondArg as androidx.fragment.app.e_2
                // The view transition is ended before the controller call runs.
                container.endViewTransition(firstArg as View?)
                controller.c.a.c(controller)
            }

            11 -> {
                val operations = secondArg as o_2
                val inFragment = (target as E0_2).c
                val outFragment = (firstArg as E0_2).c
                // outFragment is used when operations.o is true and inFragment otherwise; the
                // returned callback is not used.
                val isPop = operations.o
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }

            // The Rect from secondArg goes first and the View from firstArg second.
            12 -> z0_2.j(secondArg as Rect?, firstArg as View?)

            // Kinds 13 to 17 each pass target as the first argument of a static helper on its own
            // class.
            13 -> com.applovin.impl.adview.a_2.n(
                target as com.applovin.impl.adview.a_2?,
                firstArg as String?,
                secondArg as String?
            )

            14 -> com.applovin.impl.sdk.network.b_2.f(
                target as com.applovin.impl.sdk.network.b_2?,
                firstArg as com.applovin.impl.sdk.network.d_2?,
                secondArg as AppLovinPostbackListener?
            )

            15 -> AFb1tSDK.a(target as AFb1tSDK?, firstArg as Context?, secondArg as Intent?)
            16 -> AFd1bSDK.c(target as AFd1bSDK?, firstArg as Throwable?, secondArg as String?)
            17 -> AFj1lSDK.d(target as AFj1lSDK?, firstArg as AFj1vSDK?, secondArg as Runnable?)

            18 -> {
                val intent = firstArg as Intent?
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = secondArg as TaskCompletionSource<Any?>?
                val service = target as com.google.firebase.messaging.g_2

                try {
                    // The finally block completes the task with null even when handleIntent
                    // throws, so anything waiting on the task is released; a null secondArg makes
                    // that step throw NullPointerException instead.
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource!!.setResult(null)
                }
            }

            // Kinds 19 to 24 each pass target as the first argument of a static helper on its own
            // class.
            19 -> a5.b(target as a5?, firstArg as ImpressionDataListener?, secondArg as ImpressionData?)
            20 -> bk.k(target as bk?, firstArg as LevelPlayAdInfo?, secondArg as LevelPlayAdError?)
            21 -> bm.P(target as bm?, firstArg as AdapterNativeAdData?, secondArg as AdapterNativeAdViewBinder?)
            22 -> ek.j(target as ek?, firstArg as LevelPlayAdError?, secondArg as LevelPlayAdInfo?)
            23 -> ek.v(target as ek?, firstArg as Activity?, secondArg as String?)
            24 -> n4_2.c.b(target as n4_2?, firstArg as String?, secondArg as n4_2.d_2?)
            // Here target is the InitRequest passed to the helper rather than an object the helper
            // is called on.
            25 -> ri.c(target as InitRequest?, firstArg as Context?, secondArg as InitListener?)
            // In kind 26 target is the Context handed to the helper.
            26 -> rk.d(target as Context?, firstArg as LevelPlayInitRequest?, secondArg as LevelPlayInitListener?)
            27 -> t6_2.a.h(target as t6_2?, firstArg as View?, secondArg as View?)
            // Any kind outside 0 to 28, negative ones included, falls through to z6_2.b below.
            28 -> u5_2.I(target as u5_2?, firstArg as View?, secondArg as FrameLayout.LayoutParams?)
            else -> z6_2.b(target as z6_2?, firstArg as oi?, secondArg as wf_2?)
        }
    }
}
