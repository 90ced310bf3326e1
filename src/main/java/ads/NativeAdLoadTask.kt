/*
 * Runs NativeAdLoader on Dispatchers.IO and passes any Exception thrown on the way to onError
 * after logging it.
 */
package ads

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdLoadTask(
    val adTag: String,
    val adType: String,
    val placement: String,
    val onError: (Exception) -> Unit,
    val onLoaded: (Any?) -> Unit
) {
    suspend operator fun invoke() {
        Log.d(
            "MyNativeAdTAG",
            "$adTag loadNativeAdInto: loading $adType for $placement"
        )

        try {
            // The IO withContext scope is passed in as the loader's scope, so the loader's inner
            // launch runs inside this block and is awaited by it.
            withContext(Dispatchers.IO) {
                NativeAdLoader(
                    adTag,
                    adType,
                    placement,
                    onLoaded
                )(this)
            }
        } catch (e: Exception) {
            Log.e("MyNativeAdTAG", "$adTag showNativeAd: failed for $placement", e)
            onError(e)
        }
    }
}
