// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX rewarded ad; every load ends in no fill): not served by any registry; only the members this app calls.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.NoFill

class MaxRewardedAd private constructor(private val adUnitId: String) {
    private var listener: MaxRewardedAdListener? = null

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxRewardedAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {}

    fun loadAd() {
        NoFill.post("MaxRewardedAd", adUnitId) { listener?.onAdLoadFailed(adUnitId, NoFill) }
    }

    fun showAd(activity: Activity) {}

    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        /** One ad object per ad unit, as the SDK keeps them. */
        @JvmStatic
        fun getInstance(adUnitId: String, context: Context): MaxRewardedAd =
            synchronized(instances) { instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) } }
    }
}
