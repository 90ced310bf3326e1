// Stand-in for com.google.android.gms.ads.mediation.MediationRewardedAdCallback (Google Mobile Ads mediation rewarded callback): not served by any registry; only the members this app calls.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.rewarded.RewardItem

interface MediationRewardedAdCallback {
    fun reportAdClicked()
    fun reportAdImpression()
    fun onAdOpened()
    fun onAdClosed()
    fun onUserEarnedReward(reward: RewardItem)
}
