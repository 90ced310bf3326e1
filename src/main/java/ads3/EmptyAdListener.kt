/*
 * No-op AdListener that ignores both the load and the failure callbacks.
 */
package ads3

import ads.listener.AdListener
import com.mobile.monetization.admob.models.AdGroupResult

class EmptyAdListener : AdListener {
    override fun onAdFailed(ex: Exception) {

    }

    override fun onAdLoaded(result: AdGroupResult) {
    }

}
