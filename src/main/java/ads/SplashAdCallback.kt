/*
 * Listener for a splash ad. It logs events and forwards shown or failed results to the given
 * callbacks, releasing AppOpenAdGate in both cases. Before the ad is shown, it may wait on the
 * gate for a remote delay, and it always refreshes the gate.
 */
package ads

import app.billing.CommonUtils
import android.app.Activity
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import listener.AdShowListener

class SplashAdCallback(
    val enabled: Boolean,
    val component: FullScreenAdComponent,
    @JvmField val lifecycleScope: LifecycleCoroutineScope,
    @JvmField val lifecycle: Lifecycle,
    val adShowActivity: () -> Activity, val onShown: () -> Unit, val onFailed: (Exception) -> Unit,
) : AdShowListener {
    override fun onAdShown() {
        Log.d("FullScreenAd", "showSplashAd: ad shown")
        CommonUtils.logEvent("splash_ad_shown")
        // The caller's callback runs before the gate is released.
        onShown()
        AppOpenAdGate.release()
    }

    override fun onShowFailed(e: Exception) {
        Log.e("FullScreenAd", "showSplashAd: ad failed", e)
        CommonUtils.logEvent("splash_ad_failed")
        onFailed(e)
        AppOpenAdGate.release()
    }

    override suspend fun waitBeforeShow() {
        // When not enabled, there is no wait and the gate is only refreshed.
        if (enabled) {
            with(component.remoteConfigs) {
                // The delay comes from the component's remote config.
                AppOpenAdGate.waitFor(adLoadingDialogDelay())
            }
        }
        AppOpenAdGate.refresh()
    }

    override fun getLifecycleScope(): CoroutineScope = lifecycleScope

    override fun getLifecycle(): Lifecycle = lifecycle

    override fun getActivity(): Activity = adShowActivity()

    /**
     * Preload failures are not passed to onFailed. Only show failures reach it.
     */
    override fun onPreloadFailed(e: Exception) {
    }
}
