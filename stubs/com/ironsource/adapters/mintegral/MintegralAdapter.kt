// Stand-in for com.ironsource.adapters.mintegral.MintegralAdapter (IronSource Mintegral adapter): not served by any registry; only the members this app calls.
package com.ironsource.adapters.mintegral

/**
 * Each static method has an empty body, so calls passing Mintegral handlers, JSON or listeners
 * have no effect.
 */
open class MintegralAdapter {

    companion object {
        @JvmStatic
        fun b(p0: String?, p1: String?, p2: String?, p3: com.mbridge.msdk.out.MBBidRewardVideoHandler?) {}
        @JvmStatic
        fun g(p0: com.ironsource.adapters.mintegral.MintegralAdapter?, p1: org.json.JSONObject?, p2: String?, p3: com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener?) {}
        @JvmStatic
        fun a(p0: String?, p1: String?, p2: String?, p3: com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler?) {}
        @JvmStatic
        fun c(p0: com.ironsource.adapters.mintegral.MintegralAdapter?, p1: org.json.JSONObject?, p2: String?, p3: com.ironsource.mediationsdk.sdk.InterstitialSmashListener?) {}
        @JvmStatic
        fun e(p0: String?, p1: com.ironsource.adapters.mintegral.MintegralAdapter?) {}
        @JvmStatic
        fun d(p0: com.mbridge.msdk.out.MBBannerView?, p1: com.ironsource.adapters.mintegral.MintegralAdapter?) {}
    }
}
