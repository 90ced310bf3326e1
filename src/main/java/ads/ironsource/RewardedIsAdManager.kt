/*
 * Loads and shows one LevelPlay rewarded ad for its unit through a single SDK object that lives as
 * long as the manager. A listener set once in init maps each SDK answer onto the state (Loaded,
 * Failed, Shown) and onto the load or show callback stored by the latest call, clearing that
 * callback after its first answer. A reward is only logged, and the ad counts as shown only when
 * it closes. Show runs only when the state is Loaded and the SDK reports the ad ready; otherwise
 * the listener hears AD_NOT_LOADED at once.
 */
package ads.ironsource

import adlisteners.AdShowListener
import admanager.AdLoadCallback
import admanager.AdManagerBase
import android.app.Activity
import android.content.Context
import android.util.Log
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener
import com.unity3d.mediation.rewarded.LevelPlayReward
import monetization.MonetizationInitializer

private const val TAG = "RewardedIsAdManagerTAG"

/**
 * Utility class for IronSource LevelPlay rewarded ads.
 */
class RewardedIsAdManager(
    context: Context,
    info: AdInfo
) : AdManagerBase(context, info) {

    /**
     * Built from the unit id as the manager is made, before any load; getAd returns it whatever
     * the state.
     */
    private val ad = LevelPlayRewardedAd(adInfo.adUnitId)
    /**
     * Set by loadAd and show and cleared after one answer, so a late or repeated SDK answer
     * reaches no one.
     */
    private var loadListener: AdLoadCallback? = null
    private var showListener: AdShowListener? = null

    init {
        ad.setListener(object : LevelPlayRewardedAdListener {
            override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                state = AdLoadState.Loaded(this@RewardedIsAdManager)
                // The qualified this is needed because the callback's adInfo parameter hides the
                // manager's field; only repeating units get their delay reset to the initial
                // value.
                if (this@RewardedIsAdManager.adInfo.repeatInfo.repeat) {
                    this@RewardedIsAdManager.adInfo.repeatInfo.currentRepeatMillis =
                        (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
                }
                loadListener?.onAdLoaded()
                loadListener = null
            }

            override fun onAdLoadFailed(error: LevelPlayAdError) {
                val exception = Exception(error.errorMessage)
                state = AdLoadState.Failed(exception)
                // The failure goes out as a plain Exception carrying only the SDK's error message.
                loadListener?.onAdFailed(exception)
                loadListener = null
            }

            override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                Log.d(TAG, "onAdDisplayed")
            }

            // State is left unchanged on a display failure; only the stored show listener hears of
            // it.
            override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
                showListener?.onShowFailed(Exception(error.errorMessage))
                showListener = null
            }

            override fun onAdClosed(adInfo: LevelPlayAdInfo) {
                updateState(AdLoadState.Shown)
                showListener?.onAdShown()
                showListener = null
            }

            // The reward is logged by name only; the show listener hears just onAdShown when the
            // ad closes.
            override fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo) {
                Log.d(TAG, "onAdRewarded: ${reward.name}")
            }
        })
    }

    override fun getAd(): Any = ad

    override fun loadAd(callback: AdLoadCallback?) {
        updateState(AdLoadState.Loading)
        // Only the latest callback is kept, so two loads in a row before an answer leave the first
        // caller untold.
        loadListener = callback
        ad.loadAd()
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {
        // Both checks must pass: a Loaded state whose SDK ad is no longer ready still ends in
        // AD_NOT_LOADED.
        if (state is AdLoadState.Loaded && ad.isAdReady()) {
            showListener = adShowListener
            ad.showAd(activity)
        } else {
            Log.d(TAG, "show: ad not loaded yet to show")
            adShowListener.onShowFailed(Exception("AD_NOT_LOADED"))
        }
    }
}
