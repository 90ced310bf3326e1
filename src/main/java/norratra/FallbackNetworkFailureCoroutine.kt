package norratra

import analytics.LoadFailedEvent
import android.util.Log
import kotlinx.coroutines.delay
import network.NetworkUtils

/**
 * Waits until the network is available, reporting a failed group load after each 10 second wait.
 */
internal suspend fun awaitFallbackNetworkFailure(owner: FallbackAdGroup) {
    while (true) {
        if (NetworkUtils.isNetworkAvailable()) {
            break
        }
        val group = owner.adInfoGroup
        Log.d(
            "RotationFallbackAdGroupLoadManagerTAG",
            "onAllAdsLoadingFailed: no network for ${group.adType} ${group.adTAG}"
        )
        // The failure is reported after the wait, so one is logged even if the network came back
        // during it. It returns at once without reporting if the network is already up.
        delay(10000L)
        val bundleSetter = FallbackAdTypeBundleSetter(
            owner,
            1
        )
        owner.analyticsLogger.invoke(LoadFailedEvent("GROUP_NETWORK_FAILED", bundleSetter))
    }
}
