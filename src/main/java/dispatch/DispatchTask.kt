/*
 * Runs one deferred call per instance. The constructor stores an integer selector and four untyped
 * argument slots, and run() casts those slots to the parameter types of the call the selector
 * picks, then invokes it on whatever thread executes the Runnable. The slots are named by position
 * only, so a call may read them in any order; kinds 8 and 9 pass second and third ahead of first.
 * Most branches forward straight to an existing helper, while kind 5 has its own logic: it
 * schedules a transport event through a registry lookup, a decoration step and a guarded store
 * run, and reports the outcome to a callback. Any selector outside 0 to 28 falls through to the
 * final branch.
 */
package dispatch

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import app.media.PlaybackPosition
import app.playback.AppPreferences
import app.playback.MediaPeriodInfo
import app.playback.PlaybackSink
import backendimpl.DefaultTransportBackend
import callbacks.ProfileCallback
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5_2
import com.applovin.impl.fc_2
import com.applovin.impl.ka_2
import com.applovin.impl.la_2
import com.applovin.impl.sb_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v_2
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Ad_2
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.u2_2
import com.five_corp.ad.internal.context.m_2
import com.ironsource.adapters.mintegral.MintegralAdapter
import com.ironsource.lq
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener
import com.ironsource.mq
import com.ironsource.sq
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.out.MBBidRewardVideoHandler
import com.my.tracker.obfuscated.f0_2
import com.my.tracker.obfuscated.n0_2
import com.my.tracker.obfuscated.x0_2
import com.my.tracker.obfuscated.x1_2
import com.my.tracker.obfuscated.z2_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.smaato.sdk.core.util.fi.Consumer
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.downloader.Downloader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.MraidJsLoader
import com.vungle.ads.internal.util.PathProvider
import com.yandex.mobile.ads.impl.m10
import com.yandex.mobile.ads.impl.ot0
import com.yandex.mobile.ads.impl.v11
import completion.TransportCallback
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import scheduling.TransportRuntime
import store.EventStore
import transport.FeedbackDialogNativeCallback
import transport.TransportEvent
import java.io.File

/**
 * Runnable that performs one of several deferred calls, chosen by [kind],
 * with the stored objects as its arguments.
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {
    /**
     * Generic targets such as List<Nothing> and Lazy<Nothing> are erased at runtime, so these
     * casts check only the raw type and never the element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A slot whose object does not match the cast for its kind throws ClassCastException.
        // Casts written without a question mark also throw when the slot holds null, while
        // nullable casts hand null on to the callee. Kinds 3, 4, 24 to 28 and the default branch
        // use only the non-null form, and kind 5 uses it for every slot except third.
        when (kind) {
            0 -> (target as com.five_corp.ad.internal.adselector.a_2).a(
                first as List<Nothing>?,
                second as m_2?,
                third as com.five_corp.ad.internal.adselector.c_2?
            )
            1 -> LevelPlayNativeAd.b(
                target as LevelPlayNativeAd?,
                first as AdapterNativeAdData?,
                second as AdapterNativeAdViewBinder?,
                third as AdInfo?
            )
            // first supplies the receiver rather than an argument, and only the index read from
            // the PlaybackPosition in target is forwarded, not the position object itself.
            2 -> (first as PlaybackSink).send(
                ((target as PlaybackPosition).index),
                second as AppPreferences?,
                third as MediaPeriodInfo?
            )
            // Both String slots are cast as non-null, so a null subject or message fails here
            // before the helper is entered.
            3 -> com.chartboost.sdk.impl.c_2.a(
                target as Ad_2,
                first as com.chartboost.sdk.impl.c_2,
                second as String,
                third as String
            )
            4 -> u2_2.a(
                target as u2_2,
                first as String,
                second as String,
                third as StartCallback
            )
            // Looks up the event's backend by name, decorates the optional payload with it, and
            // hands a ScheduleTask to the event store. callback.onSchedule receives null on
            // success or the failure cause otherwise.
            5 -> {
                val event = first as TransportEvent
                val backendName = event.backendName
                val callback = second as TransportCallback
                val payload = third as FeedbackDialogNativeCallback?
                val runtime = target as TransportRuntime
                val logger = TransportRuntime.LOGGER
                try {
                    val backend = runtime.backendRegistry.get(backendName)
                    // An unknown backend name is not thrown. It is logged and reported to the
                    // callback as an IllegalArgumentException whose message quotes the name that
                    // was looked up.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as DefaultTransportBackend).decorate(payload)
                        val store = runtime.eventStore
                        // The task carries the runtime, the event and the decorated payload. The
                        // success callback fires only after runGuarded returns without throwing.
                        val task = ScheduleTask(runtime, event, decorated, 3)
                        (store as EventStore).runGuarded(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            6 -> c5_2.b(
                target as c5_2?,
                first as com.applovin.impl.adview.a_2?,
                second as Activity?,
                third as String?
            )
            7 -> fc_2.H(
                target as AppLovinAdViewEventListener?,
                first as AppLovinAd?,
                second as AppLovinAdView?,
                third as AppLovinAdViewDisplayErrorCode?
            )
            // This call takes target, second, third and then first, the same order as the
            // dedicated constructor at the bottom of the class; third is passed on uncast.
            8 -> la_2.b(
                target as la_2?,
                second as ka_2?,
                third,
                first as List<Nothing>?
            )
            // Uses the same reordering as kind 8: the ViewGroup stored in first is passed last.
            9 -> sb_2.a(
                target as sb_2?,
                second as Context?,
                third as AppLovinFullscreenAdViewObserver?,
                first as ViewGroup?
            )
            10 -> com.applovin.impl.sdk.c_2.b(
                target as com.applovin.impl.sdk.c_2?,
                first as File?,
                second as com.applovin.impl.sdk.c_2.c_3?,
                third as com.applovin.impl.sdk.c_2.a_2?
            )
            11 -> ImageViewUtils.d(
                target as com.applovin.impl.sdk.j_2?,
                first as String?,
                second as ImageView?,
                third as Uri?
            )
            12 -> v_2.a(
                target as v_2?,
                first as v_2.b_2?,
                second as String?,
                third as String?
            )
            // Kinds 13 and 15 take a String in target rather than a receiver object and put the
            // handler in third. Kinds 14 and 16 take the adapter instance and pair a JSONObject
            // with a listener.
            13 -> MintegralAdapter.b(
                target as String?,
                first as String?,
                second as String?,
                third as MBBidRewardVideoHandler?
            )
            14 -> MintegralAdapter.g(
                target as MintegralAdapter?,
                first as JSONObject?,
                second as String?,
                third as RewardedVideoSmashListener?
            )
            15 -> MintegralAdapter.a(
                target as String?,
                first as String?,
                second as String?,
                third as MBBidNewInterstitialHandler?
            )
            16 -> MintegralAdapter.c(
                target as MintegralAdapter?,
                first as JSONObject?,
                second as String?,
                third as InterstitialSmashListener?
            )
            // target and third are both cast to Context and may hold the same object or two
            // different ones.
            17 -> sq.h(
                target as Context?,
                first as lq?,
                second as mq?,
                third as Context?
            )
            18 -> n0_2.h(
                target as ArrayList<*>?,
                first as String?,
                second as n0_2.b_2?,
                third as Context?
            )
            19 -> x0_2.b(
                target as Context?,
                first as z2_2?,
                second as f0_2?,
                third as x1_2?
            )
            20 -> PersonalizeApiClient.a(
                target as PersonalizeApiClient?,
                first as PersonalizeApiClient.OnCompleteListener?,
                second as PersonalizeRequest?,
                third as String?
            )
            21 -> PersonalizeApiClient.c(
                target as PersonalizeApiClient?,
                first as PersonalizeApiClient.OnCompleteListener?,
                second as PersonalizeRequest?,
                third as PersonalizeResponse?
            )
            22 -> LinkHandler.d(
                target as LinkHandler?,
                first as String?,
                second as Runnable?,
                third as Runnable?
            )
            23 -> SmaatoSdkRepository.i(
                target as SmaatoSdkRepository?,
                first as Consumer<*>?,
                second as SomaAdRequest?,
                third as Consumer<*>?
            )
            // All four slots are non-null casts here, and the Lazy is cast with an erased type
            // argument.
            24 -> VungleInitializer.c(
                target as Context,
                first as String,
                second as VungleInitializer,
                third as Lazy<Nothing>
            )
            25 -> `BaseAdLoader$assetDownloadListener$1`.a(
                target as File,
                first as `BaseAdLoader$assetDownloadListener$1`,
                second as DownloadRequest,
                third as BaseAdLoader
            )
            26 -> MraidJsLoader.a(
                target as MraidJsLoader.DownloadResultListener,
                first as PathProvider,
                second as Downloader,
                third as VungleThreadPoolExecutor
            )
            // Kinds 27 and 28 share their first three slots and differ only in the fourth: a
            // ProfileCallback for 27 and an ImageView for 28.
            27 -> m10.e(
                target as Ref.ObjectRef<*>,
                first as m10,
                second as String,
                third as ProfileCallback
            )
            // Any kind not matched above, including negative values, reaches the else branch that
            // follows.
            28 -> m10.b(
                target as Ref.ObjectRef<*>,
                first as m10,
                second as String,
                third as ImageView
            )
            else -> v11.b(
                target as Context,
                first as ot0,
                second as v11.a_2,
                third as v11
            )
        }
    }

    /**
     * Fixes kind to 8 and takes its arguments in the order that branch passes them, storing each
     * in its matching slot so callers need not know about the reordering. first is declared
     * List<*>? here but is cast to List<Nothing>? in run().
     */
    constructor(target: la_2?, second: ka_2?, third: Any?, first: List<*>?) : this(
        8, target, first, second, third
    )
}
