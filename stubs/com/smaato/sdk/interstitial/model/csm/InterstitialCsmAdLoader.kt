// Stand-in for com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader (Smaato interstitial CSM ad loader): not served by any registry; only the members this app calls.
package com.smaato.sdk.interstitial.model.csm

open class InterstitialCsmAdLoader {

    companion object {
        @JvmStatic
        fun c(p0: String?, p1: com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent?): Boolean = false
    }
}
