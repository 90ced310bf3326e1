/*
 * Loads native ads through a fresh MaxNativeAdLoader on each loadAd call, with NativeAdListener
 * writing the loaded MaxAd back into nativeAd. getAd pairs that ad with its loader as an
 * AppLovinNativeAd.
 */
package ads2

import ads.events.AdEventRouter
import admanager.AdLoadCallback
import admanager.AdManagerBase
import adlisteners.AdShowListener
import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState
import com.mobile.monetization.admob.models.AppLovinNativeAd

class NativeAdManager(context: Context, info: AdInfo) : AdManagerBase(context, info) {


    var nativeAd: MaxAd? = null
    var loadListener: AdLoadCallback? = null
    lateinit var nativeAdLoader: MaxNativeAdLoader

    override fun getAd(): Any? {
        // Returns null until a load succeeds. nativeAd is set only after loadAd has created
        // nativeAdLoader, so the lateinit is always initialised whenever this branch runs.
        return nativeAd?.let {
            AppLovinNativeAd(it, nativeAdLoader)
        }
    }

    override fun loadAd(callback: AdLoadCallback?) {
        updateState(AdLoadState.Loading)
        nativeAdLoader = MaxNativeAdLoader(adInfo.adUnitId, context)
        loadListener = callback
        nativeAdLoader.setRevenueListener(AdEventRouter(14))
        nativeAdLoader.setNativeAdListener(NativeAdListener(this))
        nativeAdLoader.loadAd()
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {}
}
