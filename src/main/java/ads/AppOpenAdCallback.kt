/*
 * Ties one app-open ad show to the shared full-screen callback contract and keeps AppOpenAdGate in
 * step with it. beforeShow may wait the remote loading-dialog delay, then marks a full-screen ad
 * as started and, if markReady is set, raises isAppOpenAdShowing. Each show outcome lowers that
 * flag, logs an event, runs the caller's callback and marks the ad as ended.
 */
package ads

import ads.fullscreen.FullScreenAdCallback
import app.billing.CommonUtils
import android.app.Activity
import android.util.Log
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class AppOpenAdCallback(
    val waitForDelay: Boolean,
    val config: FullScreenAdComponent,
    val markReady: Boolean,
    override val scope: CoroutineScope,
    override val lifecycleOwner: Lifecycle,
    val activityProvider: () -> Activity?,
    val onShown: () -> Unit,
    val onFailed: (Exception) -> Unit
) : FullScreenAdCallback {
    override suspend fun beforeShow() {
        if (waitForDelay) {
            AppOpenAdGate.waitBeforeShow(config.remoteConfigs.adLoadingDialogDelay())
        }
        AppOpenAdGate.onFullScreenAdStart()
        if (markReady) {
            AppOpenAdGate.isAppOpenAdShowing.value = true
        }
    }

    override fun currentActivity(): Activity? = activityProvider()

    override fun onAdShown() {
        AppOpenAdGate.isAppOpenAdShowing.value = false
        Log.d("FullScreenAd", "showAppOpenAd: app open ad shown")
        CommonUtils.logEvent("app_open_ad_shown")
        onShown()
        // Ending comes last, so onShown runs while the gate still counts a full-screen ad as
        // active.
        AppOpenAdGate.onFullScreenAdEnd()
    }

    override fun onAdShowFailed(ex: Exception) {
        AppOpenAdGate.isAppOpenAdShowing.value = false
        Log.e("FullScreenAd", "showAppOpenAd: app open ad failed", ex)
        CommonUtils.logEvent("app_open_ad_failed")
        onFailed(ex)
        AppOpenAdGate.onFullScreenAdEnd()
    }

    override fun onAdLoadFailed(ex: Exception) {
    }
}
