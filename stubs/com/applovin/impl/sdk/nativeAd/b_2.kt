// Stand-in for com.applovin.impl.sdk.nativeAd.b_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk.nativeAd

open class b_2 {

    companion object {
        @JvmStatic
        fun e(p0: com.applovin.impl.sdk.nativeAd.b_2?, p1: com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl?) {}
    }
}
