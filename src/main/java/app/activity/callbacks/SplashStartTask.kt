package app.activity.callbacks

import android.os.Build
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity
import com.google.android.gms.ads.AdSize
import com.mobile.monetization.admob.models.AdRequesterWaited
import consent.ConsentState
import ads.SplashInterAdCallback
import splash.LoadAdsEvent
import splash.LoadingAds
import splash.MoveNextEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.collectSplashEvents(activity: SplashActivity) {
    val viewModel = activity.splashViewModel.value
    // collectLatest cancels a handler still running for an older event when a newer event arrives.
    viewModel.events.collectLatest { event ->
        when (event) {
            LoadAdsEvent -> {
                // toInt keeps only the low 32 bits, so remote values outside Int range wrap.
                activity.sessionMode = activity.remoteConfig.value
                    .getLong("LangSessionValue").toInt()
                activity.onBoardingMode = activity.remoteConfig.value
                    .getLong("OnBoardingSessionValue").toInt()

                val bannerAdLoader = activity.bannerAdLoader.value
                val bannerView = activity.binding.bannerView
                // Banner width in dp, taken from the current window bounds on API 30+
                val displayMetrics = activity.resources.displayMetrics
                val width = if (Build.VERSION.SDK_INT >= 30) {
                    activity.windowManager.currentWindowMetrics.bounds.width()
                } else {
                    displayMetrics.widthPixels
                }
                // Converts pixels to dp, for example 1080 px at density 2.75 gives 392 dp. The
                // banner is capped at 60 dp high.
                val adSize = AdSize.getInlineAdaptiveBannerAdSize(
                    (width / displayMetrics.density).toInt(),
                    60
                )
                bannerAdLoader.loadBannerAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    "SplashPageBannerEnable",
                    "SplashActivity",
                    adSize,
                    false,
                    bannerView,
                    ContinuationMarker(activity, 1),
                    SplashActionCallback(activity, 2)
                )

                val fullScreenAd = activity.fullScreenAdComponent()
                val lifecycle = activity.lifecycle
                val lifecycleScope = activity.lifecycleScope
                val splashAdCallback = SplashInterAdCallback(
                    true,
                    fullScreenAd,
                    lifecycleScope,
                    lifecycle,
                    ContinuationMarker(activity, 2),
                    ContinuationMarker(activity, 3),
                    SplashActionCallback(activity, 3)
                )
                // A disabled placement reports failure straight to the callback, so its failure
                // path still runs. Otherwise the request is queued with ConsentState as a waiting
                // requester.
                if (!fullScreenAd.adConfig.isEnabled("SplashPageInterEnable")) {
                    Log.d("FullScreenAd", "showSplashAd: splash-inter ad not allowed for SplashPageInterEnable")
                    splashAdCallback.onAdFailed(
                        IllegalStateException("ad placement is not allowed for SplashPageInterEnable")
                    )
                } else {
                    ConsentState.addWaitingRequester(
                        AdRequesterWaited("SPLASH_AD", "SplashActivity", splashAdCallback)
                    )
                }

                // Set only after both the banner and the full-screen requests have been issued.
                viewModel.loadingState.update { it.copy(splashLoadingState = LoadingAds) }
            }
            // Moving on reuses the same path as an ad failure.
            MoveNextEvent -> activity.moveNextOnFailure()
        }
    }
}
