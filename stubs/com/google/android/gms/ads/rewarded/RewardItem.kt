// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK, not served by
// any registry): the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded

interface RewardItem
