// Stand-in for com.applovin.mediation.adapters.AppLovinAdapterAdViewListener (AppLovin adapter ad view listener): not served by any registry; only the members this app calls.
package com.applovin.mediation.adapters

open class AppLovinAdapterAdViewListener {

    companion object {
        @JvmStatic
        fun a(p0: com.applovin.mediation.adapters.AppLovinAdapterAdViewListener?, p1: com.applovin.sdk.AppLovinAd?) {}
    }
}
