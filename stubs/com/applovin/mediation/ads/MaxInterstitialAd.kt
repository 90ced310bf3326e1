// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX interstitial; every load ends in no fill): not served by any registry; only the members this app calls.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.NoFill

class MaxInterstitialAd(private val adUnitId: String, context: Context) {
    private var listener: MaxAdListener? = null

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {}

    fun loadAd() {
        NoFill.post("MaxInterstitialAd", adUnitId) { listener?.onAdLoadFailed(adUnitId, NoFill) }
    }

    fun showAd(activity: Activity) {}
}
