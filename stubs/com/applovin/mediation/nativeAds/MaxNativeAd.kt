// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAd (AppLovin MAX native ad (SDK internals)): not served by any registry; only the members this app calls.
package com.applovin.mediation.nativeAds

open class MaxNativeAd
