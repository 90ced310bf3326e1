/*
 * Drives one MaxInterstitialAd for one ad unit. loadAd marks Loading, saves the callback and
 * installs an InterstitialAdListener that completes the load. show requires a Loaded state plus
 * SDK readiness before it displays the ad in the given activity.
 */
package ads2

import ads.events.AdEventRouter
import admanager.AdLoadCallback
import admanager.AdManagerBase
import adlisteners.AdShowListener
import android.app.Activity
import android.content.Context
import android.util.Log
import com.applovin.mediation.ads.MaxInterstitialAd
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState

class InterstitialAdManager(
    context: Context,
    adInfo: AdInfo
) : AdManagerBase(context, adInfo) {

    var loadListener: AdLoadCallback? = null
    var showListener: AdShowListener? = null

    private val interstitialAd: MaxInterstitialAd = MaxInterstitialAd(adInfo.adUnitId, context)


    override fun getAd(): Any {
        return interstitialAd
    }

    override fun loadAd(callback: AdLoadCallback?) {
        updateState(AdLoadState.Loading)
        state = AdLoadState.Loading
        // Replaces any earlier callback, so only the latest load caller is notified.
        loadListener = callback
        val interstitialListener = InterstitialAdListener(this)
        interstitialAd.setListener(interstitialListener)
        interstitialAd.loadAd()
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {
        // Both checks must pass: state becomes Loaded only in InterstitialAdListener.onAdLoaded,
        // and isReady covers the SDK side. Otherwise the listener gets AD_NOT_LOADED at once.
        if (state is AdLoadState.Loaded && interstitialAd.isReady) {
            interstitialAd.setRevenueListener(AdEventRouter(13))
            this.showListener = adShowListener
            interstitialAd.showAd(activity)
        } else {
            Log.d("AppLovinInterstitialAdManager", "show: ad not loaded yet to show")
            adShowListener.onShowFailed(Exception("AD_NOT_LOADED"))
        }
    }
}
