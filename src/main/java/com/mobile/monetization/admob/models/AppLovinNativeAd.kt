package com.mobile.monetization.admob.models

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/**
 * @param nativeAd is the loaded native ad.
 * @param nativeAdLoader is the loader that is used to fetch.
 */
data class AppLovinNativeAd(
    val nativeAd: MaxAd,
    val nativeAdLoader: MaxNativeAdLoader
)
