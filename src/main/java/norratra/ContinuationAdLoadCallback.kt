/*
 * Bridges an ad load callback to a suspended coroutine. A successful load resumes the waiting
 * continuation with the ad manager passed in. A failure cancels the continuation with an exception
 * built from the error message.
 */
package norratra

import admanager.AdLoadCallback
import admanager.AdManagerBase
import com.mobile.monetization.admob.exceptions.AdLoadException
import com.mobile.monetization.admob.exceptions.PriorityAdLoadException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationAdLoadCallback(
    val continuation: CancellableContinuation<AdManagerBase>,
    val ad: AdManagerBase,
    val callType: Int
) : AdLoadCallback {
    override fun onAdLoaded() {
        continuation.resume(ad)
    }

    override fun onAdFailed(adError: Exception) {
        when (callType) {
            0 -> {
                continuation.cancel(AdLoadException(adError.message ?: "CAUSE_UNKNOWN"))
            }
            1 -> {
                continuation.cancel(AdLoadException(adError.message ?: "CAUSE_UNKNOWN"))
            }
            2 -> {
                // Only callType 2 cancels with PriorityAdLoadException. Every other value,
                // including unknown ones, uses AdLoadException, and a null error message becomes
                // "CAUSE_UNKNOWN".
                continuation.cancel(PriorityAdLoadException(adError.message ?: "CAUSE_UNKNOWN"))
            }
            3 -> {
                continuation.cancel(AdLoadException(adError.message ?: "CAUSE_UNKNOWN"))
            }
            4 -> {
                continuation.cancel(AdLoadException(adError.message ?: "CAUSE_UNKNOWN"))
            }
            else -> {
                continuation.cancel(AdLoadException(adError.message ?: "CAUSE_UNKNOWN"))
            }
        }
    }
}
