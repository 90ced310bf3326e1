package holder

import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdInfoGroup
import com.mobile.monetization.admob.models.AdManagerResult
import adload.AdLoadCallback
import adgroups.AdGroupSource

/**
 * A load manager of one ad group: loads its units and hands out the loaded one.
 */
interface AdResultHolder : AdGroupSource {
    fun isRetryable(): Boolean
    val adInfoGroup: AdInfoGroup
    override fun getLoadedAdManager(): AdManagerResult?
    fun setAdLoadedListener(listener: AdLoadCallback)
    fun destroy()
    fun isAdLoading(): Boolean
    fun removeThisAd(adInfo: AdInfo)
    fun isRepeatEnabled(): Boolean
    fun hasManualMatchedAd(): Boolean
    fun isAdLoaded(): Boolean
    fun loadAds()
}
