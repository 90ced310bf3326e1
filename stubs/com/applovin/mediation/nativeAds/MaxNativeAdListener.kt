// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdListener (AppLovin MAX native ad listener): not served by any registry; only the members this app calls.
package com.applovin.mediation.nativeAds

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(ad: MaxAd) {}
    open fun onNativeAdExpired(nativeAd: MaxAd) {}
}
