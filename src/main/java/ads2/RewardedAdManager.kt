/*
 * Loads and shows one AppLovin MAX rewarded ad for its unit. Load and show only store their
 * callbacks and hand the work to the SDK; the answers come back through the RewardedAdListener
 * given this manager on each load. Show runs only when the state is Loaded and the SDK reports the
 * ad ready, and it then marks the unit as showing in a map shared by every instance.
 */
package ads2

import adlisteners.AdShowListener
import admanager.AdLoadCallback
import admanager.AdManagerBase
import android.app.Activity
import android.content.Context
import android.util.Log
import com.applovin.mediation.ads.MaxRewardedAd
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState

/**
 * Utility class for AppLovin MAX rewarded ads.
 */
class RewardedAdManager(
    context: Context,
    adInfo: AdInfo
) : AdManagerBase(context, adInfo) {

    /**
     * A process-wide map keyed by unit id, shared by all instances; show sets a unit's entry to
     * true, and nothing in this class sets it back.
     */
    companion object {
        /** Whether an ad of each unit id is on screen now. */
        @JvmField
        val adShowingFlags = HashMap<String, Boolean>()
    }

    /**
     * This class only stores these callbacks and never calls them on a successful load or show.
     */
    var loadListener: AdLoadCallback? = null
    var showListener: AdShowListener? = null

    val rewardedAd: MaxRewardedAd = MaxRewardedAd.getInstance(adInfo.adUnitId, context)

    override fun getAd(): Any = rewardedAd

    override fun loadAd(callback: AdLoadCallback?) {
        updateState(AdLoadState.Loading)
        loadListener = callback
        // A new listener is set on every load, so each load gets a fresh listener for this
        // manager.
        rewardedAd.setListener(RewardedAdListener(this))
        rewardedAd.loadAd()
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {
        if (state is AdLoadState.Loaded && rewardedAd.isReady) {
            showListener = adShowListener
            // The flag goes up before showAd is called, so it is already true while the SDK opens
            // the ad.
            adShowingFlags[adInfo.adUnitId] = true
            rewardedAd.showAd(activity)
        } else {
            Log.d("AppLovinRewardedAdManager", "show: ad not loaded yet to show")
            adShowListener.onShowFailed(Exception("AD_NOT_LOADED"))
        }
    }
}
