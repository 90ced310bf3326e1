/*
 * Drives loading for an instanced ad group. It first polls on the IO dispatcher until the network
 * is available. Then, on the main dispatcher, it repeats a step as the group's repeat info
 * directs. Each step takes the next ad info and waits for its fetch job. When none remains, it
 * logs an error instead.
 */
package norratra

import adrepeat.RepeatUtils
import android.os.Bundle
import android.util.Log
import analytics.LoadFailedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.NetworkUtils

suspend fun InstancedAdGroupLoadManager.startLoadingJob() {
    withContext(Dispatchers.IO) {
        // Wait for the network, reporting a failure after every retry delay
        while (!NetworkUtils.isNetworkAvailable) {
            Log.d("InstancedAdGroupLoadManager", "onAllAdsLoadingFailed: no network for ${adInfoGroup.adType}")
            delay(10000)
            analyticsLogger(LoadFailedEvent("GROUP_NETWORK_FAILED", AdTypeBundleSetter2(this@startLoadingJob, 1)))
        }
    }

    withContext(Dispatchers.Main) {
        RepeatUtils.repeat(adInfoGroup.repeatInfo) {
            val adInfo = nextAdInfoToLoad()
            if (adInfo == null) {
                Log.d(InstancedAdGroupLoadManager.TAG, "onAllAdsFailedToLoad: for ${adInfoGroup.adType}")
                var adInfoJson = ""
                try {
                    // If serialization throws, the error bundle still goes out, with an empty JSON
                    // string.
                    adInfoJson = Json.encodeToString(adInfoGroup)
                } catch (exp: Exception) {
                    // Do Nothing
                }
                logAdError(
                    "on_ads_failed_to_load",
                    Bundle().apply {
                        putString(
                            INSTANCED_AD_INFO_GROUP_BUNDLE_KEY,
                            adInfoGroup.adType
                        )
                        putString(
                            INSTANCED_AD_INFO_GROUP_PARAM_BUNDLE_KEY,
                            adInfoJson
                        )
                    }
                )
                // This ends only the current repeat step, not the whole function, so repeating
                // continues as RepeatUtils decides.
                return@repeat
            }
            // join suspends until this fetch completes, so each step starts at most one fetch.
            InstancedAdFetchJobFactory.singleFetchJobFor(
                adLoadManager = this@startLoadingJob,
                adInfo = adInfo,
                adType = adInfoGroup.adType
            ).join()
        }
    }
}
