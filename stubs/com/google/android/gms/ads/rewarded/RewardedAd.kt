// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK, not served by
// any registry): a rewarded ad. Nothing here loads one.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.ResponseInfo

abstract class RewardedAd {
    abstract val adUnitId: String
    abstract val responseInfo: ResponseInfo
}
