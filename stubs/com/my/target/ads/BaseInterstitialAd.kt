// Stand-in for com.my.target.ads.BaseInterstitialAd (myTarget base interstitial ad): not served by any registry; only the members this app calls.
package com.my.target.ads

open class BaseInterstitialAd {
    fun a(p0: com.my.target.s4_2?, p1: com.my.target.m_2?) {}
}
