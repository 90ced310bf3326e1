/*
 * Loads and shows an interstitial ad through the Google Mobile Ads SDK for the shared ad manager
 * base. loadAd marks the state Loading and hands an InterstitialLoadCallback to
 * InterstitialAd.load. That callback fills interstitialAd and the final state, and show only
 * displays the ad once it is filled.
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdLoadState

/**
 * Utility class for [InterstitialAd]
 */
class InterstitialAdManager(
    context: Context,
    adInfo: AdInfo
) : AdManagerBase(context, adInfo) {

    /**
     * Written by InterstitialLoadCallback: the ad on success, null on failure.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Built once per manager and reused for every load.
     */
    val adRequest: AdRequest = AdRequest.Builder().build()

    override fun getAd(): Any? {
        return interstitialAd
    }

    override fun loadAd(listener: AdLoadCallback?) {
        updateState(AdLoadState.Loading)

        val loadCallback = InterstitialLoadCallback(this, listener)
        InterstitialAd.load(context, adInfo.adUnitId, adRequest, loadCallback)
    }

    override fun show(activity: Activity, adShowListener: AdShowListener) {
        // Read once into a local so the null check and the calls below see the same ad even if a
        // load callback replaces the field.
        val ad = interstitialAd
        if (ad != null) {
            ad.setOnPaidEventListener(Dispatcher(ad, 8))
            // Callbacks are attached on each show, so events go to this call's listener.
            ad.setFullScreenContentCallback(InterstitialFullScreenCallback(this, adShowListener))
            ad.show(activity)
        } else {
            Log.d("InterstitialAdManagerTAG", "show: ad not loaded yet to show")
            adShowListener.onShowFailed(Exception("AD_NOT_LOADED"))
        }
    }
}
