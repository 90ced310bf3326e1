package ads.listener

import com.mobile.monetization.admob.models.AdGroupResult

/**
 * Told how a request for an ad group ended.
 */
interface AdListener {
    fun onAdFailed(ex: Exception)
    fun onAdLoaded(result: AdGroupResult)
}
