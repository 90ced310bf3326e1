/*
 * Receives the result of InterstitialAd.load started by InterstitialAdManager.loadAd, stores it on
 * the manager and then informs the optional load listener.
 */
package ads.admob

import android.util.Log

import admanager.AdLoadCallback
import monetization.MonetizationInitializer

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mobile.monetization.admob.models.AdLoadState

class InterstitialLoadCallback(
    val manager: InterstitialAdManager,
    val listener: AdLoadCallback?
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("InterstitialAdManagerTAG", "${manager.adInfo.adTAG} Ad was loaded.")
        // The ad and the Loaded state are set before the listener runs, so a listener that shows
        // the ad at once finds it ready.
        manager.interstitialAd = interstitialAd
        manager.state = AdLoadState.Loaded(manager)
        val adInfo = manager.adInfo
        // For repeating ads, each successful load resets the current repeat delay to the initial
        // value from the MonetizationInitializer singleton.
        if (adInfo.repeatInfo.repeat) {
            adInfo.repeatInfo.currentRepeatMillis =
                (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
        }

        listener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("InterstitialAdManagerTAG", "${manager.adInfo.adTAG} $loadAdError.message")
        // Clearing the ad makes a later show fail with AD_NOT_LOADED.
        manager.interstitialAd = null
        val exception = Exception(loadAdError.message)
        manager.state = AdLoadState.Failed(exception)
        listener?.onAdFailed(exception)
    }
}
