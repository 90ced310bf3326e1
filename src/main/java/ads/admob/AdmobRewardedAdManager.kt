package ads.admob

import adlisteners.AdShowListener
import admanager.AdLoadCallback
import admanager.AdManagerBase
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState
import monetization.Dispatcher
import monetization.MonetizationInitializer

/**
 * Utility class for [RewardedAd]
 */
class AdmobRewardedAdManager(
    context: Context,
    info: AdInfo
) : AdManagerBase(context, info) {

    var rewardedAd: RewardedAd? = null

    override fun getAd(): Any? = rewardedAd

    /**
     * Loads one AdMob rewarded ad, keeps it in rewardedAd and shows it on request, reporting
     * through the callback given to each call. Loading goes Loading, then Loaded or Failed; a show
     * that ends with the user closing the ad sets Shown. Paid events go to a Dispatcher, and the
     * earned reward is only logged. Show must come after a successful load; otherwise the listener
     * hears AD_NOT_LOADED at once.
     */
    override fun loadAd(callback: AdLoadCallback?) {
        updateState(AdLoadState.Loading)
        RewardedAd.load(context, adInfo.adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                Log.d("RewardedAdManagerTAG", "${adInfo.adTAG} Ad was loaded.")
                // The state is set to Loaded only after the ad is stored, so isLoaded never
                // reports true while getAd is still null.
                rewardedAd = ad
                state = AdLoadState.Loaded(this@AdmobRewardedAdManager)
                if (adInfo.repeatInfo.repeat) {
                    adInfo.repeatInfo.currentRepeatMillis =
                        (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
                }
                callback?.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("RewardedAdManagerTAG", "${adInfo.adTAG} ${loadAdError.message}")
                // Clearing the ad makes a later show fail with AD_NOT_LOADED instead of showing an
                // ad from an earlier load.
                rewardedAd = null
                val exception = Exception(loadAdError.message)
                state = AdLoadState.Failed(exception)
                callback?.onAdFailed(exception)
            }
        })
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {
        val ad = rewardedAd
        // The field is copied into a local first, so the null check and all calls below use the
        // same ad object.
        if (ad != null) {
            // Each paid event of this ad is handed to a Dispatcher built from the ad itself.
            ad.setOnPaidEventListener(Dispatcher(ad, 9))
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                // Shown is recorded when the user closes the ad, not when it appears, so while the
                // ad is on screen the state stays Loaded.
                override fun onAdDismissedFullScreenContent() {
                    updateState(AdLoadState.Shown)
                    adShowListener.onAdShown()
                }

                // A failed show only tells the listener: the state stays Loaded and the ad is
                // kept.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    adShowListener.onShowFailed(Exception(adError.message))
                }
            }
            // The earned reward is only logged; the listener is told nothing about it, only that
            // the ad was closed.
            ad.show(activity) { reward -> Log.d("RewardedAdManagerTAG", "rewarded: $reward") }
        } else {
            Log.d("RewardedAdManagerTAG", "show: ad not loaded yet to show")
            adShowListener.onShowFailed(Exception("AD_NOT_LOADED"))
        }
    }
}
