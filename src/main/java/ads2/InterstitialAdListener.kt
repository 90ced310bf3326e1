/*
 * Receives AppLovin MAX interstitial events for an InterstitialAdManager and turns them into state
 * changes and one-shot callbacks. A load success or failure updates state and then calls
 * loadListener, a display failure or hide calls showListener, and each listener is set to null
 * after its single use.
 */
package ads2

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.mobile.monetization.admob.models.AdLoadState
import monetization.MonetizationInitializer

class InterstitialAdListener(
    private val owner: InterstitialAdManager
) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        Log.d("AppLovinInterstitialAdManager", "onAdClicked: ")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d("AppLovinInterstitialAdManager", "onAdDisplayFailed: ")
        owner.showListener?.onShowFailed(Exception(error.message))
        owner.showListener = null
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d("AppLovinInterstitialAdManager", "onAdDisplayed: ")
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d("AppLovinInterstitialAdManager", "onAdHidden: ")
        // State becomes Shown before the show callback, so the caller sees it when onAdShown runs.
        owner.updateState(AdLoadState.Shown)
        owner.showListener?.onAdShown()
        owner.showListener = null

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("AppLovinInterstitialAdManager", "onAdLoadFailed: " + error.message)
        val failedException = Exception(error.message)

        // Failed is set before onAdFailed so the callback observes it; the SDK message is wrapped
        // in a plain Exception.
        owner.state = AdLoadState.Failed(failedException)
        owner.loadListener?.onAdFailed(failedException)
        owner.loadListener = null
    }

    override fun onAdLoaded(ad: MaxAd) {
        Log.d("AppLovinInterstitialAdManager", "onAdLoaded: ")
        owner.state = AdLoadState.Loaded(owner)

        if (owner.adInfo.repeatInfo.repeat) {
            // With repeat on, the delay resets to the provider's initial value, cast through
            // Number, so an Int of 5000 becomes 5000L.
            owner.adInfo.repeatInfo.currentRepeatMillis =
                (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
        }

        owner.loadListener?.onAdLoaded()
        owner.loadListener = null
    }
}
