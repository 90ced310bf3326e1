// Stand-in for com.applovin.impl.fc_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl

open class fc_2 {

    companion object {
        @JvmStatic
        fun H(p0: com.applovin.adview.AppLovinAdViewEventListener?, p1: com.applovin.sdk.AppLovinAd?, p2: com.applovin.adview.AppLovinAdView?, p3: com.applovin.adview.AppLovinAdViewDisplayErrorCode?) {}
    }
}
