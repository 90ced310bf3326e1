package ads3

import requests.AdRequestRegistry
import com.mobile.monetization.admob.models.AdGroupResult
import com.mobile.monetization.admob.models.AdRequesterWaited
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Waits for the requester's callback and hands the result to [continuation];
// on failure the continuation is cancelled and the request is dropped.
suspend fun AdRequesterWaited.requestAd(continuation: CancellableContinuation<AdGroupResult>) {
    try {
        // The callback is assigned before request so that the result can reach inner.
        val result = suspendCancellableCoroutine<AdGroupResult> { inner ->
            adResponse = AdLoadCallback(inner)
            AdRequestRegistry.request(this)
        }
        continuation.resume(result)
    } catch (e: Exception) {
        // A failure or cancellation cancels the outer continuation with the same exception, then
        // drops the pending request.
        continuation.cancel(e)
        AdRequestRegistry.cancel(this)
    }
}
