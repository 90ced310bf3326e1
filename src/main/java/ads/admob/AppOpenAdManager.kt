/*
 * Loads and shows an app open ad through the Google Mobile Ads SDK for the shared ad manager base.
 * loadAd marks the state Loading and passes an AppOpenLoadCallback to AppOpenAd.load. That
 * callback later stores the ad in appOpenAd and sets the final state. show only displays something
 * after that store has happened.
 */
package ads.admob

import android.app.Activity
import android.content.Context
import android.util.Log

import admanager.AdLoadCallback
import admanager.AdManagerBase
import monetization.Dispatcher
import adlisteners.AdShowListener

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState

/**
 * Utility class for [com.google.android.gms.ads.appopen.AppOpenAd]
 */

class AppOpenAdManager(
    context: Context,
    info: AdInfo
) : AdManagerBase(context, info) {

    /**
     * Written by AppOpenLoadCallback: the ad on success, null on failure.
     */
    var appOpenAd: AppOpenAd? = null

    override fun getAd(): Any? {
        return appOpenAd
    }

    override fun loadAd(listener: AdLoadCallback?) {
        updateState(AdLoadState.Loading)

        // A fresh request is built on every load.
        val adRequest: AdRequest = AdRequest.Builder().build()
        val loadCallback = AppOpenLoadCallback(this, listener)
        AppOpenAd.load(
            context, adInfo.adUnitId, adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {
        // Read once into a local so the null check and the calls below use the same ad even if a
        // load callback replaces the field meanwhile.
        val ad = appOpenAd
        if (ad != null) {
            // Callbacks are set again on each show, so events reach this call's listener and not
            // an earlier one's.
            ad.setOnPaidEventListener(Dispatcher(ad, 7))
            ad.setFullScreenContentCallback(AppOpenFullScreenCallback(this, adShowListener))
            ad.show(activity)
        } else {
            Log.d("AppOpenAdManagerTAG", "show: ad not loaded yet to show")
            adShowListener.onShowFailed(Exception("AD_NOT_LOADED"))
        }
    }
}
