// Stand-in for com.google.ads.mediation.pangle.renderer.PangleRewardedAd (Google Mobile Ads Pangle adapter: rewarded ad): not served by any registry; only the members this app calls.
package com.google.ads.mediation.pangle.renderer

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback

open class PangleRewardedAd {
    @JvmField
    var i: MediationRewardedAdCallback? = null
}
