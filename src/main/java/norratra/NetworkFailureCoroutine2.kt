/*
 * Suspends until NetworkUtils reports a network, logging and sending a failure event on each
 * round. It returns at once when the network is already available.
 */
package norratra

import android.util.Log
import com.mobile.monetization.admob.models.PriorityAdInfoGroup
import analytics.LoadFailedEvent
import kotlinx.coroutines.delay
import network.NetworkUtils

internal suspend fun networkFailureCoroutine2(manager: AdGroupLoadManager) {
    // Re-checks the network every 10 seconds and reports each failed check.
    while (!NetworkUtils.isNetworkAvailable()) {
        val priorityAdInfoGroup = (manager.adInfoGroup as PriorityAdInfoGroup)
        Log.d(
            "PriorityAdGroupLoadManagerTAG",
            "onAllAdsLoadingFailed: no network for ${priorityAdInfoGroup.adType}"
        )

        // The event is sent after the wait, so the first report arrives 10 seconds after the first
        // failed check.
        delay(10000)
        manager.analyticsLogger(
            LoadFailedEvent(
                "PRIORITY_GROUP_NETWORK_FAILED",
                AdTypeBundleWriter(manager, 2)
            )
        )
    }
}
