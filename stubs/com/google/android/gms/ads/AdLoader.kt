// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, not served by any
// registry): the native ad loader. Every load reports "no fill" to the builder's AdListener.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val adUnitId: String, private val adListener: AdListener?) {
    fun loadAd(adRequest: AdRequest) {
        Log.d("Ads", "native $adUnitId: no fill")
        LoadAdError.postNoFill { adListener?.onAdFailedToLoad(it) }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(adUnitId, adListener)
    }
}
