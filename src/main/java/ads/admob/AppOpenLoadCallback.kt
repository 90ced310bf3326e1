/*
 * Receives the result of the AppOpenAd.load started in AppOpenAdManager.loadAd and records it on
 * the manager before telling the optional load listener.
 */
package ads.admob

import android.util.Log

import admanager.AdLoadCallback
import monetization.MonetizationInitializer

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.mobile.monetization.admob.models.AdLoadState

class AppOpenLoadCallback(
    val manager: AppOpenAdManager,
    val listener: AdLoadCallback?
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        Log.d("AppOpenAdManagerTAG", "${manager.adInfo.adTAG} Ad was loaded.")
        // The ad and the Loaded state are both in place before the listener is called last.
        manager.appOpenAd = ad
        manager.state = AdLoadState.Loaded(manager)
        val adInfo = manager.adInfo
        // For repeating ads, each successful load resets the current repeat delay to the initial
        // value supplied by the MonetizationInitializer singleton.
        if (adInfo.repeatInfo.repeat) {
            adInfo.repeatInfo.currentRepeatMillis =
                (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
        }

        listener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AppOpenAdManagerTAG", "${manager.adInfo.adTAG} $loadAdError.message")
        // Clearing the ad makes a later show report AD_NOT_LOADED.
        manager.appOpenAd = null
        val exception = Exception(loadAdError.message)
        manager.state = AdLoadState.Failed(exception)
        listener?.onAdFailed(exception)
    }
}
