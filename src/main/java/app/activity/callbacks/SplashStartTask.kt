/*
 * Collects the splash view model's events and handles each in turn. Finished reads two session
 * modes from Firebase Remote Config, starts the adaptive banner load, sends the splash full-screen
 * ad either straight to failure or into AdRequestRegistry, then marks the splash as loading.
 * Loaded hands control to activity.moveNext(). Banner and ad results come back through
 * ContinuationMarker and SplashActionCallback instances built with the activity and a kind.
 */
package app.activity.callbacks

import android.os.Build
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity
import com.google.android.gms.ads.AdSize
import com.mobile.monetization.admob.models.AdRequesterWaited
import requests.AdRequestRegistry
import ads.SplashAdCallback
import splash.LoadingState
import splash.SplashEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.collectSplashEvents(activity: SplashActivity) {
    val viewModel = activity.splashViewModel
    viewModel.events.collectLatest { event ->
        when (event) {
            // Finished: the splash counter started, so the splash ads are loaded.
            SplashEvent.Finished -> {
                // Remote Config returns 0 for a key with no value, and toInt keeps only the low 32
                // bits of each Long it reads.
                val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
                activity.sessionMode = remoteConfig.getLong("LangSessionValue").toInt()
                activity.onBoardingMode = remoteConfig.getLong("OnBoardingSessionValue").toInt()

                val bannerAdLoader = activity.bannerAdLoader.value
                val bannerView = activity.binding.bannerView
                // Banner width in dp, taken from the current window bounds on API 30+
                val displayMetrics = activity.resources.displayMetrics
                val width = if (Build.VERSION.SDK_INT >= 30) {
                    activity.windowManager.currentWindowMetrics.bounds.width()
                } else {
                    displayMetrics.widthPixels
                }
                // The pixel width is divided by density to get dp, for example 1080 px at density
                // 2.75 gives 392 dp, and 60 caps the banner height in dp.
                val adSize = AdSize.getInlineAdaptiveBannerAdSize(
                    (width / displayMetrics.density).toInt(),
                    60
                )
                // A banner failure reaches SplashActionCallback kind 2, which hides the ad frame;
                // the ContinuationMarker with kind 1 is handed over as the other callback.
                bannerAdLoader.loadBannerView(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    "SplashPageBannerEnable",
                    "SplashActivity",
                    adSize,
                    false,
                    bannerView,
                    ContinuationMarker(activity, 1),
                    { SplashActionCallback(activity, 2)(it) }
                )

                val fullScreenAd = activity.adLoader
                val lifecycle = activity.lifecycle
                val lifecycleScope = activity.lifecycleScope
                // A failed or disallowed splash ad ends in SplashActionCallback kind 3, which
                // calls moveNextOnFailure on the activity.
                val splashAdCallback = SplashAdCallback(
                    true,
                    fullScreenAd,
                    lifecycleScope,
                    lifecycle,
                    { activity },
                    ContinuationMarker(activity, 3),
                    { SplashActionCallback(activity, 3)(it) }
                )
                // A disabled placement reports failure straight to the callback, so its failure
                // path still runs. Otherwise the request is queued in AdRequestRegistry as a waiting
                // requester.
                if (!fullScreenAd.appAdsPlacements.isPlacementAllowed("SplashPageInterEnable")) {
                    Log.d("FullScreenAd", "showSplashAd: splash-inter ad not allowed for SplashPageInterEnable")
                    splashAdCallback.onShowFailed(
                        IllegalStateException("ad placement is not allowed for SplashPageInterEnable")
                    )
                } else {
                    AdRequestRegistry.request(
                        AdRequesterWaited("SPLASH_AD", "SplashActivity", splashAdCallback)
                    )
                }

                // Only splashLoadingState changes; copy carries every other field of the current
                // state over unchanged.
                viewModel.loadingState.update { it.copy(splashLoadingState = LoadingState.Loading) }
            }
            // Loaded: the splash counter ran out. Moving on issues the ad preloads, then takes the
            // same path as an ad failure.
            SplashEvent.Loaded -> activity.moveNext()
        }
    }
}
