/*
 * Handles MAX native ad loader events for a NativeAdManager. A loaded ad is stored on the manager,
 * state becomes Loaded and loadListener is told; a failure sets Failed and reports the error.
 */
package ads2

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.mobile.monetization.admob.models.AdLoadState
import monetization.MonetizationInitializer

class NativeAdListener(
    private val manager: NativeAdManager
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        Log.d("AppLovinNativeAdManager", "onNativeAdLoaded: ${ad.networkName}")
        // Stored before state changes, so getAd returns a wrapped ad by the time Loaded is
        // visible.
        manager.nativeAd = ad
        manager.state = AdLoadState.Loaded(manager)

        if (manager.adInfo.repeatInfo.repeat) {
            manager.adInfo.repeatInfo.currentRepeatMillis =
                (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
        }

        // loadListener is left set here rather than nulled; the next loadAd call replaces it.
        manager.loadListener?.onAdLoaded()
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("AppLovinNativeAdManager", "onNativeAdLoadFailed: ${error.message}")

        val failedException = Exception(error.message)
        manager.state = AdLoadState.Failed(failedException)
        manager.loadListener?.onAdFailed(failedException)
    }

    /**
     * Expiry is only logged, and nativeAd and state keep their values.
     */
    override fun onNativeAdExpired(nativeAd: MaxAd) {
        Log.d("AppLovinNativeAdManager", "onNativeAdExpired: ")

    }

    override fun onNativeAdClicked(ad: MaxAd) {
        Log.d("AppLovinNativeAdManager", "onNativeAdClicked: ")
    }

}
