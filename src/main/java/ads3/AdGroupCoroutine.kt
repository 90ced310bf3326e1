/*
 * Calls prepare in the caller's context, then showAdGroup on the main dispatcher, then onComplete
 * once showAdGroup has returned.
 */
package ads3

import ads.listener.AdShowListener
import com.mobile.monetization.admob.models.AdGroupResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdShowListener.runAdGroup(
    onComplete: () -> Unit,
    adResult: AdGroupResult
) {
    prepare()
    withContext(Dispatchers.Main) {
        showAdGroup(adResult)
    }
    onComplete()
}
