/*
 * Checks whether a native-ad placement is allowed, then hands the load to a coroutine-backed
 * handler that a lifecycle observer drives; it also inflates a shimmer placeholder chosen by the
 * ad type configured for a key. loadNativeAd reports a refused placement at once through
 * onNativeAdFailed; otherwise results arrive later through the handler's callbacks. addShimmerView
 * needs no earlier call and changes only the container it is given.
 */
package ads

import ads.config.AdConfigProvider
import ads.placements.AppAdsPlacements
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.ads.nativead.NativeAdType
import androidx.lifecycle.LifecycleObserver
import app.main2.ScopedLaunchHandler
import com.ai.languagetranslator.R
import com.ai.languagetranslator.lib.monetization.exceptions.AdPlacementException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class NativeAdPresenter constructor(
    val context: Context,
    remoteConfigs: AdConfigProvider,
    val appAdsPlacements: AppAdsPlacements
) {

    fun loadNativeAd(
        lifecycle: Lifecycle,
        placement: String,
        adTag: String,
        adGroupType: String = "NATIVE_COMMON",
        isNativeShown: () -> Boolean,
        onNativeAdLoaded: (Any) -> Unit,
        onNativeAdFailed: (Exception) -> Unit
    ) {
        // A refused placement fails at once with AdPlacementException and creates no scope,
        // handler or observer.
        if (!appAdsPlacements.isPlacementAllowed(placement)) {
            Log.d(
                "MyNativeAdTAG",
                "$adTag showInterstitialAd: interstitial not allowed for $placement"
            )
            onNativeAdFailed(AdPlacementException("placement not allowed for $placement"))
            return
        }

        // Holders shared by the load handler and the observer
        val coroutineJob = Ref.ObjectRef<CoroutineScope>()
        // A fresh Job gives each load its own scope, held in a Ref so the handler and the observer
        // share the same scope object.
        coroutineJob.element = CoroutineScope(Job())
        // The failure callback casts the Throwable to Exception and the success callback asserts a
        // non-null ad, so a non-Exception throwable or a null ad throws instead of reaching the
        // caller.
        val adLoadHandler = ScopedLaunchHandler(
            coroutineJob,
            adTag,
            adGroupType,
            placement,
            { e -> onNativeAdFailed(e as Exception) },
            { ad -> onNativeAdLoaded(ad!!) }
        )
        val observerRef = Ref.ObjectRef<LifecycleObserver?>()
        val nativeObserver = NativeAdLifecycleObserver(
            isNativeShown,
            false,
            adTag,
            placement,
            coroutineJob,
            adLoadHandler,
            observerRef,
            lifecycle
        )
        // The Ref is filled only after construction, because the observer has to exist before it
        // can be stored in the holder it was given.
        observerRef.element = nativeObserver
        lifecycle.addObserver(nativeObserver)
    }

    fun addShimmerView(
        key: String,
        defaultNativeAdMode: NativeAdType,
        shimmerLayout: ViewGroup
    ) {

        // TYPE_SHIMMER_HOME, TYPE_NATIVE_TOP and the layout modes the screens pass (the *_CTA_*
        // values, which have no shimmer of their own) share the small layout.
        val shimmerLayoutRes = when (appAdsPlacements.getNativeAdType(key, defaultNativeAdMode)) {
            NativeAdType.TYPE_SHIMMER_SMALL -> R.layout.layout_shimmer_small_2
            NativeAdType.TYPE_SHIMMER_CALL -> R.layout.layout_shimmer_call
            NativeAdType.TYPE_SHIMMER_NON_CALL_200DP -> R.layout.layout_shimmer_non_call
            NativeAdType.TYPE_SHIMMER_NON_CALL_120DP -> R.layout.layout_shimmer_non_call_120dp
            NativeAdType.TYPE_SHIMMER_HOME -> R.layout.layout_shimmer_small
            NativeAdType.TYPE_NATIVE_TOP -> R.layout.layout_shimmer_small
            else -> R.layout.layout_shimmer_small
        }
        // With a null root, the layout_ attributes on the inflated layout's root are ignored and
        // the container supplies its own defaults.
        val shimmell = LayoutInflater.from(context).inflate(
            shimmerLayoutRes, null
        )
        // Each call appends another child, and earlier shimmer views stay in the container.
        shimmerLayout.addView(shimmell)
    }

}
