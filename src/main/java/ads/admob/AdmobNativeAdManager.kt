/*
 * Loads one AdMob native ad for its unit and keeps it for getAd, where the screen that displays it
 * picks it up, so show has nothing to do. A success stores the ad, marks the state Loaded, resets
 * the repeat delay when repeating is on and then tells the callback. A failure goes to the
 * NativeAdLoadListener, which gets this manager and the same callback.
 */
package ads.admob

import adlisteners.AdShowListener
import admanager.AdLoadCallback
import admanager.AdManagerBase
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState
import monetization.MonetizationInitializer

/**
 * Utility class for AdMob native ads: the ad is shown by the screen that receives it, not here.
 */
class AdmobNativeAdManager(
    context: Context,
    info: AdInfo
) : AdManagerBase(context, info) {

    /**
     * Null until the first ad arrives; each later load that succeeds replaces it.
     */
    var nativeAd: NativeAd? = null

    override fun getAd(): Any? = nativeAd

    override fun loadAd(callback: AdLoadCallback?) {
        updateState(AdLoadState.Loading)
        val adLoader = AdLoader.Builder(context, adInfo.adUnitId)
            .forNativeAd { ad ->
                Log.d("NativeAdManagerTAG", "${adInfo.adTAG} Ad was loaded.")
                nativeAd = ad
                state = AdLoadState.Loaded(this)
                // Only a repeating unit gets its current repeat delay set back to the starting
                // value from MonetizationInitializer after a successful load.
                if (adInfo.repeatInfo.repeat) {
                    adInfo.repeatInfo.currentRepeatMillis =
                        (MonetizationInitializer.instance.initialRepeatDelay.invoke() as Number).toLong()
                }
                callback?.onAdLoaded()
            }
            .withAdListener(NativeAdLoadListener(this, callback))
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {}
}
