/*
 * Maps AppLovin MAX rewarded ad events onto a RewardedAdManager. Load results set state and call
 * the one-shot loadListener. Display failure and hide call the one-shot showListener and also
 * reset this ad unit's entry in RewardedAdManager.adShowingFlags to false.
 */
package ads2

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.mobile.monetization.admob.models.AdLoadState
import monetization.MonetizationInitializer

class RewardedAdListener(
    private val manager: RewardedAdManager
) : MaxRewardedAdListener {
    override fun onAdClicked(ad: MaxAd) {
        Log.d("AppLovinRewardedAdManager", "onAdClicked: ")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d("AppLovinRewardedAdManager", "onAdDisplayFailed: ")
        manager.showListener?.onShowFailed(Exception(error.message))
        // The flag map is reached through the class, not the instance, and is keyed by ad unit id,
        // so only this unit's entry is reset.
        RewardedAdManager.adShowingFlags.put(manager.adInfo.adUnitId, false)
        manager.showListener = null
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d("AppLovinRewardedAdManager", "onAdDisplayed: ")
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d("AppLovinRewardedAdManager", "onAdHidden: ")

        // State is set to Shown before onAdShown runs, and the showing flag is cleared after it.
        manager.updateState(AdLoadState.Shown)
        manager.showListener?.onAdShown()
        RewardedAdManager.adShowingFlags.put(manager.adInfo.adUnitId, false)
        manager.showListener = null

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("AppLovinRewardedAdManager", "onAdLoadFailed: ${error.message}")
        val failedException = Exception(error.message)

        manager.state = AdLoadState.Failed(failedException)
        manager.loadListener?.onAdFailed(failedException)
        manager.loadListener = null
    }

    override fun onAdLoaded(ad: MaxAd) {
        Log.d("AppLovinRewardedAdManager", "onAdLoaded: ")
        manager.state = AdLoadState.Loaded(manager)

        if (manager.adInfo.repeatInfo.repeat) {
            // The repeat delay resets to the provider's initial value, cast via Number, so an Int
            // of 10000 becomes 10000L.
            manager.adInfo.repeatInfo.currentRepeatMillis =
                (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
        }

        manager.loadListener?.onAdLoaded()
        manager.loadListener = null
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // The reward is only logged and is not forwarded to showListener; onAdShown on hide is the
        // only show-side success signal.
        Log.d("AppLovinRewardedAdManager", "onUserRewarded: ")
    }

}
