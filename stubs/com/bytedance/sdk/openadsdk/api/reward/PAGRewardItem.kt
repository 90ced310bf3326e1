// Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem (Pangle reward item): not served by any registry; only the members this app calls.
package com.bytedance.sdk.openadsdk.api.reward

interface PAGRewardItem {
    val rewardAmount: Int
    val rewardName: String?
}
