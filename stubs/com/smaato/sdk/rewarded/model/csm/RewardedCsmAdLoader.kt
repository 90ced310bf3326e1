// Stand-in for com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader (Smaato rewarded CSM ad loader): not served by any registry; only the members this app calls.
package com.smaato.sdk.rewarded.model.csm

open class RewardedCsmAdLoader {

    companion object {
        @JvmStatic
        fun a(p0: String?, p1: com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent?): Boolean = false
    }
}
