// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX native ad view): not served by any registry; only the members this app calls.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/** Inflates the binder's layout into itself; nothing is ever rendered into it here. */
class MaxNativeAdView(binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }

    companion object {
        /** Click on a native ad's view: no ad is ever shown here, so nothing to report. */
        @JvmStatic
        fun b(ad: MaxNativeAd?, view: View?) {}

        @JvmStatic
        fun c(target: MaxNativeAdView?) {}
    }
}
