// Stand-in for com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent (Smaato interstitial CSM network event): not served by any registry; only the members this app calls.
package com.smaato.sdk.interstitial.csm

open class SMAInterstitialNetworkEvent
