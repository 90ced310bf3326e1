/*
 * Holds the no-network wait loop for a rotated ad group. The loop exits only when NetworkUtils
 * reports a connection, so a device that stays offline keeps it suspended.
 */
package norratra

import analytics.LoadFailedEvent
import android.util.Log
import com.mobile.monetization.admob.models.RotatedAdInfoGroup
import kotlinx.coroutines.delay
import network.NetworkUtils

/**
 * Waits until the network is available, reporting a failed group load after each 10 second wait.
 */
internal suspend fun awaitNetworkFailure(owner: AdGroupLoadManager) {
    while (true) {
        if (NetworkUtils.isNetworkAvailable()) {
            break
        }
        val group = owner.adInfoGroup as RotatedAdInfoGroup
        Log.d(
            "RotationAdGroupLoadManagerTAG",
            "onAllAdsLoadingFailed: no network for ${group.adType}"
        )
        // The failure is reported only after the 10 second delay, so a network that returns during
        // the wait still gets one report before the next check.
        delay(10000L)
        val bundleSetter = AdTypeBundleSetter(
            owner,
            1
        )
        owner.analyticsLogger.invoke(LoadFailedEvent("GROUP_NETWORK_FAILED", bundleSetter))
    }
}
