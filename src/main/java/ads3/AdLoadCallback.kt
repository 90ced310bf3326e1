/*
 * Adapts AdListener callbacks to a waiting coroutine: a load resumes it and a failure cancels it.
 */
package ads3

import android.util.Log
import ads.listener.AdListener
import com.mobile.monetization.admob.models.AdGroupResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AdLoadCallback(
    private val continuation: CancellableContinuation<AdGroupResult>
) : AdListener {
    override fun onAdFailed(ex: Exception) {
        // With a null cause the waiter gets a plain CancellationException, and ex is dropped.
        continuation.cancel(null)
    }

    override fun onAdLoaded(result: AdGroupResult) {
        Log.d("CommonUtilsTAG", "onAdLoaded: result received")
        continuation.resume(result)
    }
}
