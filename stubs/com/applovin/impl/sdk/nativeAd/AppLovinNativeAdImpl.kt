// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl (AppLovin native ad implementation): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk.nativeAd

open class AppLovinNativeAdImpl
