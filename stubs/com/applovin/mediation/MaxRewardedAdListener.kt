// Stand-in for com.applovin.mediation.MaxRewardedAdListener (AppLovin MAX rewarded ad listener): not served by any registry; only the members this app calls.
package com.applovin.mediation

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}
