// Stand-in for com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler (Mintegral bidding interstitial handler): not served by any registry; only the members this app calls.
package com.mbridge.msdk.newinterstitial.out

open class MBBidNewInterstitialHandler
