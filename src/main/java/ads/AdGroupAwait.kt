package ads

import ads.listener.AdListener
import com.mobile.monetization.admob.models.AdGroupResult
import com.mobile.monetization.admob.models.AdRequesterWaited
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import requests.AdRequestRegistry

/**
 * Requests an ad of the requester's group and waits for it. A failed group throws its exception
 * (so the caller's error path runs); cancelling the wait drops the request.
 */
suspend fun awaitAdGroup(requester: AdRequesterWaited): AdGroupResult =
    suspendCancellableCoroutine { continuation ->
        requester.adResponse = object : AdListener {
            override fun onAdFailed(ex: Exception) {
                if (continuation.isActive) continuation.resumeWithException(ex)
            }

            override fun onAdLoaded(result: AdGroupResult) {
                if (continuation.isActive) continuation.resume(result)
            }
        }
        continuation.invokeOnCancellation { AdRequestRegistry.cancel(requester) }
        AdRequestRegistry.request(requester)
    }
