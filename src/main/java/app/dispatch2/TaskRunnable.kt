/*
 * Wraps a target object and a numeric selector into a Runnable, so one class can stand for many
 * different deferred actions. run casts target to the type that taskId expects and calls the
 * matching method. A target of the wrong type throws ClassCastException, and any id not listed,
 * including negatives, falls to the last branch. Most branches only forward the target to a single
 * method. A few do the work inline: re-sending a hover exit, measuring layout before checking
 * semantics, dispatching lifecycle pause and stop, writing a queue to preferences, and completing
 * a timed-out request.
 */
package app.dispatch2

import semantics.SnapshotHolder
import streams.FeedbackDialogNativeCallback
import listeners.SubmitClickListener

import android.os.Trace
import android.util.Log
import android.view.MotionEvent

import platform.AndroidComposeView
import androidx.lifecycle.V_2
import androidx.lifecycle.v_2

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.exoplayer2.ui.b_2
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.sdk.k_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.chartboost.sdk.impl.c_2
import com.chartboost.sdk.impl.sb_2
import com.monetization.ads.mediation.banner.d_2
import com.my.tracker.obfuscated.n2_2
import com.my.tracker.obfuscated.w0_2
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner
import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout

import java.io.InputStream
import java.util.ArrayDeque
import java.util.zip.ZipInputStream

import storage.PreferenceQueue

/**
 * Runs one of several deferred tasks on [target], selected by [taskId].
 */
class TaskRunnable(
    val target: Any?,
    val taskId: Int
) : Runnable {

    /**
     * Each branch expects target to be non-null and of the type its id names. Branches that cast
     * to a non-null type throw when target is null.
     */
    override fun run() {
        when (taskId) {
            0 -> c_2.a(target as c_2)
            1 -> sb_2.a(target as sb_2)
            2 -> AppBackgroundAwareScheduler.a(target as AppBackgroundAwareScheduler)
            3 -> {
                // Clears y0, then re-dispatches the stored event through C. The !! throws if no
                // event is stored, and check throws IllegalStateException if that event is
                // anything other than a hover exit.
                val composeView = target as AndroidComposeView
                composeView.y0 = false
                val event = composeView.s0!!
                check(event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    "The ACTION_HOVER_EXIT event was not cleared."
                }
                composeView.C(event)
                return
            }

            4 -> (target as Function0<*>).invoke()
            5 -> {
                fun doTheWork(){
                    (target as SnapshotHolder).run {
                        // Measures and lays out first, then checks semantics, each inside its own
                        // trace section. The finally blocks keep the sections balanced even when
                        // the work throws. checkingForSemanticsChanges is reset only after both
                        // steps complete, so an exception leaves it true.
                        Trace.beginSection("measureAndLayout")
                        try {
                            layoutOwner.measureAndLayout(true)
                        } finally {
                            Trace.endSection()
                        }
                        Trace.beginSection("checkForSemanticsChanges")
                        try {
                            checkForSemanticsChanges()
                        } finally {
                            Trace.endSection()
                        }
                        checkingForSemanticsChanges = false
                        return
                    }
                }
                doTheWork()
            }
            6 -> {
                fun doTheWork(){
                    (target as V_2).run {
                        // ON_PAUSE is sent only when c is 0, and sending it sets d. ON_STOP then
                        // needs b to be 0 and d set. A stop is therefore never sent unless d was
                        // set, either earlier or in this same call.
                        if (c == 0) {
                            d = true
                            h.e(v_2.ON_PAUSE)
                        }

                        if (b == 0 && d) {
                            h.e(v_2.ON_STOP)
                            f = true
                        }
                        return
                    }
                }
                doTheWork()
            }

            // The nullable cast followed by !! turns a null target into a NullPointerException
            // instead of a ClassCastException.
            7 -> (target as ViewPagerFixedSizeLayout?)!!.requestLayout()
            8 -> {
                fun doTheWork(){
                    val inputStream = target as InputStream
                    FeedbackDialogNativeCallback.handleStream(inputStream)
                }
                doTheWork()
            }
            9 -> {
                fun doTheWork(){
                    // Hands off to the same handler as id 8. The only difference is that this
                    // branch requires a ZipInputStream.
                    val inputStream = target as ZipInputStream
                    FeedbackDialogNativeCallback.handleStream(inputStream)
                }
                doTheWork()
            }
            10 -> (target as SubmitClickListener).execute()
            11 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            12 -> b_2.b(target as b_2)

            13 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)

            14 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)

            15 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)

            16 -> k_2.b(target as k_2)
            17 -> MaxNativeAdView.c(target as MaxNativeAdView)
            18 -> MaxAdPlacer.c(target as MaxAdPlacer)

            19 -> AFLogger.a(target as Function1<*, *>)
            20 ->{
                fun doTheWork(){
                    (target as PreferenceQueue).run{
                        // Holds the queue's lock while it is read, so other code that locks on the
                        // same queue cannot change it mid-write. Each element is followed by
                        // separator, so a queue holding "a" and "b" with separator ";" is stored
                        // as "a;b;".
                        synchronized(queue as ArrayDeque<*>) {
                            val editor = preferences.edit()
                            editor.putString(key, buildString {
                                for (i in queue as ArrayDeque<*>) {
                                    append(i as String)
                                    append(separator)
                                }
                            }).commit()
                        }
                        return

                    }
                }

                doTheWork()
            }

            21 -> {
                val request = target as com.google.firebase.messaging.A_2
                // Logs the action of a as taking too long, then sets a null result on b through
                // trySetResult.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                request.b.trySetResult(null)
            }
            22 -> com.monetization.ads.mediation.banner.e_2.b(target as d_2)
            23 -> com.my.tracker.obfuscated.e_2.a(target as com.my.tracker.obfuscated.e_2)
            24 -> (target as n2_2).a()
            25 -> (target as w0_2).a()

            26 -> (target as GoogleAdvertisingClientInfo)?.fetchGAIDandTrackingEnabled()
            27 -> ProcessLifecycleOwner.c(target as ProcessLifecycleOwner)
            // Every taskId not matched by an earlier branch ends up in the else branch below, so
            // an unknown id is treated as a request of this kind.
            28 -> (target as LocationAwareGdprImpl?)!!.checkConsentCountry()
            else -> (target as LocationAwareLgpdImpl?)!!.checkConsentCountry()
        }
    }
}
