/*
 * Loads and shows one LevelPlay interstitial ad for its unit through a single SDK object made with
 * the manager. One listener, set once in init, turns every SDK answer into a state change and a
 * call to whichever callback loadAd or show stored last. Each stored callback is cleared after its
 * first answer, so it is told at most once. Show needs both the Loaded state and the SDK's own
 * readiness; otherwise it fails at once with AD_NOT_LOADED.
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
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import monetization.MonetizationInitializer

private const val TAG = "InterstitialIsAdManagerTAG"

/**
 * Utility class for IronSource LevelPlay interstitial ads.
 */
class InterstitialIsAdManager(
    context: Context,
    info: AdInfo
) : AdManagerBase(context, info) {

    /**
     * One SDK ad object per manager; each load and show goes through it, and its listener is set
     * only once, in init.
     */
    private val ad = LevelPlayInterstitialAd(adInfo.adUnitId)
    /**
     * Held only between loadAd or show and the SDK's answer; a second call before that answer
     * replaces it, so only the latest caller is told.
     */
    private var loadListener: AdLoadCallback? = null
    private var showListener: AdShowListener? = null

    init {
        ad.setListener(object : LevelPlayInterstitialAdListener {
            override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                // The listener's own adInfo parameter hides the manager's field, hence the
                // qualified this for the repeat settings.
                state = AdLoadState.Loaded(this@InterstitialIsAdManager)
                if (this@InterstitialIsAdManager.adInfo.repeatInfo.repeat) {
                    this@InterstitialIsAdManager.adInfo.repeatInfo.currentRepeatMillis =
                        (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
                }
                loadListener?.onAdLoaded()
                loadListener = null
            }

            override fun onAdLoadFailed(error: LevelPlayAdError) {
                val exception = Exception(error.errorMessage)
                state = AdLoadState.Failed(exception)
                loadListener?.onAdFailed(exception)
                loadListener = null
            }

            // Being on screen is only logged; Shown is recorded when the ad closes.
            override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
                Log.d(TAG, "onAdDisplayed")
            }

            // A display failure leaves the state as it was, so the manager still counts as loaded
            // until it loads again.
            override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
                showListener?.onShowFailed(Exception(error.errorMessage))
                showListener = null
            }

            override fun onAdClosed(adInfo: LevelPlayAdInfo) {
                updateState(AdLoadState.Shown)
                showListener?.onAdShown()
                showListener = null
            }
        })
    }

    /**
     * Unlike the AdMob managers, this returns the SDK object even before anything has loaded.
     */
    override fun getAd(): Any = ad

    override fun loadAd(callback: AdLoadCallback?) {
        updateState(AdLoadState.Loading)
        loadListener = callback
        ad.loadAd()
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {
        // The state alone is not enough: the SDK must also report the ad ready, for example a
        // Loaded state with isAdReady false still fails.
        if (state is AdLoadState.Loaded && ad.isAdReady()) {
            showListener = adShowListener
            ad.showAd(activity)
        } else {
            Log.d(TAG, "show: ad not loaded yet to show")
            adShowListener.onShowFailed(Exception("AD_NOT_LOADED"))
        }
    }
}
