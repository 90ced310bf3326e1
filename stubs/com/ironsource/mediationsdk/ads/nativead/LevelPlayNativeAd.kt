// Stand-in for com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd (IronSource LevelPlay native ad): not served by any registry; only the members this app calls.
package com.ironsource.mediationsdk.ads.nativead

open class LevelPlayNativeAd {

    companion object {
        @JvmStatic
        fun b(p0: com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd?, p1: com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData?, p2: com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder?, p3: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo?) {}
        @JvmStatic
        fun c(p0: com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd?) {}
    }
}
