// Stand-in for com.applovin.mediation.ads.MaxAppOpenAd (AppLovin MAX app-open ad; every load ends in no fill): not served by any registry; only the members this app calls.
package com.applovin.mediation.ads

import android.content.Context
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.NoFill

class MaxAppOpenAd(private val adUnitId: String, context: Context) {
    private var listener: MaxAdListener? = null

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {}

    fun loadAd() {
        NoFill.post("MaxAppOpenAd", adUnitId) { listener?.onAdLoadFailed(adUnitId, NoFill) }
    }

    fun showAd() {}
}
