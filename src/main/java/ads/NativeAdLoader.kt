/*
 * Suspends until awaitAdGroup yields a group for a new waiting requester, then delivers that group
 * on the main thread through NativeAdDelivery.
 */
package ads

import android.util.Log
import com.mobile.monetization.admob.models.AdGroupResult
import com.mobile.monetization.admob.models.AdRequesterWaited
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class NativeAdLoader(
    val adTag: String,
    val adType: String,
    val placement: String,
    val onLoaded: (Any?) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This bridges the launched wait back into this suspend call. The call resumes with the
        // group, or is dropped if the caller is cancelled first.
        val adGroupResult = suspendCancellableCoroutine<AdGroupResult> { continuation ->
            val requester = AdRequesterWaited(
                adType,
                adTag
            )
            // The wait runs as a child of the caller's scope, so cancelling that scope also stops
            // the wait.
            scope.launch {
                continuation.resume(awaitAdGroup(requester))
            }
        }
        Log.d(
            "MyNativeAdTAG",
            "$adTag loadNativeAdInto: loaded ad for $placement"
        )
        // Delivery, which includes calling onLoaded and removing the group from the registry, runs
        // on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            NativeAdDelivery(
                adGroupResult, onLoaded,
                adTag, placement
            )()
        }
    }
}
