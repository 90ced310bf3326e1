// Stand-in for com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer (AppLovin MAX ad placer): not served by any registry; only the members this app calls.
package com.applovin.mediation.nativeAds.adPlacer

open class MaxAdPlacer {

    companion object {
        @JvmStatic
        fun c(p0: com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer?) {}
    }
}
