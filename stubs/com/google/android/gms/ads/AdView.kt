// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served by any
// registry): a banner view. It never shows an ad: every load reports "no fill" to the listener
// set at the time the answer arrives.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adSize: AdSize? = null
    private var adUnitId: String? = null
    private var adListener: AdListener? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setAdListener(adListener: AdListener?) {
        this.adListener = adListener
    }

    fun loadAd(adRequest: AdRequest) {
        Log.d("Ads", "banner $adUnitId ($adSize): no fill")
        LoadAdError.postNoFill { adListener?.onAdFailedToLoad(it) }
    }
}
