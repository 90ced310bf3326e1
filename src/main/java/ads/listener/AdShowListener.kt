package ads.listener

import com.mobile.monetization.admob.models.AdGroupResult

/**
 * A screen that shows an ad group's loaded ad: it gets ready first (prepare), then shows the
 * result on the main thread.
 */
interface AdShowListener {
    suspend fun prepare()
    fun showAdGroup(adResult: AdGroupResult)
}
