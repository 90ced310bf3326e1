package requests

import com.mobile.monetization.admob.models.AdGroupResult
import com.mobile.monetization.admob.models.AdRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a group's newly loaded ad to the first of the requesters waiting for its type; the others
 * wait for the group's next load, so one ad is never given to two requesters.
 */
class DeliverAdResultTask(
    @JvmField val requesters: List<*>,
    @JvmField val resultProvider: () -> AdGroupResult?,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requester = requesters.firstOrNull() as AdRequester? ?: return
        val result = resultProvider() ?: return
        AdRequestRegistry.pendingRequests[requester.adType]?.remove(requester)
        AdRequestRegistry.deliver(requester, result)
    }
}
