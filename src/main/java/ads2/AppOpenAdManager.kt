/*
 * Wraps one MaxAppOpenAd for a single ad unit behind AdManagerBase. loadAd stores the caller's
 * callback and attaches an AppOpenAdListener, which later sets state and fires that callback; show
 * hands its listener to the same listener path.
 */
package ads2

import ads.events.AdEventRouter
import admanager.AdLoadCallback
import admanager.AdManagerBase
import adlisteners.AdShowListener
import android.app.Activity
import android.content.Context
import android.util.Log
import com.applovin.mediation.ads.MaxAppOpenAd
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState

class AppOpenAdManager(
    context: Context,
    adInfo: AdInfo
) : AdManagerBase(context, adInfo) {

    /**
     * Held only until the load result arrives, because AppOpenAdListener sets it to null after
     * calling it.
     */
    var loadListener: AdLoadCallback? = null
    var showListener: AdShowListener? = null
    private val appOpenAd = MaxAppOpenAd(adInfo.adUnitId, context)

    override fun getAd(): Any {
        return appOpenAd
    }

    override fun loadAd(callback: AdLoadCallback?) {
        updateState(AdLoadState.Loading)
        loadListener = callback
        val appOpenAdListener = AppOpenAdListener(this)
        appOpenAd.setListener(appOpenAdListener)
        appOpenAd.loadAd()
    }

    override fun show(activity: Activity, showListener: AdShowListener) {
        // Only the SDK's readiness is checked here, not state; an ad that is not ready fails at
        // once with AD_NOT_LOADED.
        if (appOpenAd.isReady) {
            appOpenAd.setRevenueListener(AdEventRouter(12))
            this.showListener = showListener
            appOpenAd.showAd()
        } else {
            Log.d("AppLovinAppOpenAdManager", "show: ad not loaded yet to show")
            showListener.onShowFailed(Exception("AD_NOT_LOADED"))
        }
    }
}
