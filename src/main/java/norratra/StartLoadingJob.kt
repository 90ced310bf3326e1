/*
 * Drives loading for a flat fallback ad group. It first polls on the IO dispatcher until the
 * network is up. Then each repeat on the main dispatcher starts one fetch job per ad info in the
 * group, all at once, and waits for all of them.
 */
package norratra

import adrepeat.RepeatUtils
import android.util.Log
import analytics.LoadFailedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import network.NetworkUtils

suspend fun FlatFallbackAdGroupLoadManager.startLoadingJob() {
    withContext(Dispatchers.IO) {
        // Wait for the network, reporting a failure after every retry delay
        while (!NetworkUtils.isNetworkAvailable) {
            Log.d(
                "FlatFallbackAdGroupLoadManagerTAG",
                "onAllAdsLoadingFailed: no network for ${adInfoGroup.adType}"
            )
            delay(10000)
            analyticsLogger(LoadFailedEvent("GROUP_NETWORK_FAILED", AdTypeBundleSetter(this@startLoadingJob, 1)))
        }
    }
    withContext(Dispatchers.Main) {
        RepeatUtils.repeat(adInfoGroup.repeatInfo) {
            do {
                // New jobs are appended to the manager's shared job list. The following joinAll
                // waits on everything in that list, including any jobs still held from earlier
                // repeats.
                allFetchableItemFetchingJobs.addAll(
                    adInfoGroup.adInfos.map { adInfo ->
                        FlatFallbackAdGroupLoadManager.singleFetchJob(
                            adInfo,
                            adInfoGroup.adType,
                            analyticsLogger
                        )
                    }
                )
                allFetchableItemFetchingJobs.joinAll()
            } while (false)
        }
    }
}
