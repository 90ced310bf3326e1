// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX native ad loader; every load ends in no fill): not served by any registry; only the members this app calls.
package com.applovin.mediation.nativeAds

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.NoFill

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {}

    fun loadAd() {
        NoFill.post("MaxNativeAdLoader", adUnitId) { listener?.onNativeAdLoadFailed(adUnitId, NoFill) }
    }

    /** Renders a loaded ad into [view]; no ad is ever loaded here, so nothing is rendered. */
    fun render(view: MaxNativeAdView?, ad: MaxAd?): Boolean = false
}
