/*
 * Ties one interstitial show to the shared full-screen callback contract. Before showing, it
 * either cancels the job in jobRef and clears the loading flag, or may wait the remote
 * loading-dialog delay. Both paths then mark a full-screen ad as started. Each outcome logs an
 * adTag-named event with the placement, runs the caller's callback and marks the ad as ended last.
 */
package ads

import ads.fullscreen.FullScreenAdCallback
import app.billing.CommonUtils
import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class InterstitialAdCallback(
    val cancelPending: Boolean,
    val delayBeforeShow: Boolean,
    val config: FullScreenAdComponent,
    val jobRef: Ref.ObjectRef<Job?>,
    val scopeOwner: LifecycleCoroutineScope,
    override val lifecycleOwner: Lifecycle,
    val activityProvider: () -> Activity?,
    val adTag: String,
    val onShown: (Boolean) -> Unit,
    val placement: String,
    val onFailed: (Exception) -> Unit
) : FullScreenAdCallback {
    override val scope: CoroutineScope get() = scopeOwner

    override suspend fun beforeShow() {
        if (!cancelPending) {
            if (delayBeforeShow) {
                AppOpenAdGate.waitBeforeShow(config.remoteConfigs.adLoadingDialogDelay())
            }
        } else {
            // jobRef is the same holder the caller keeps, so clearing it here is visible on that
            // side too.
            jobRef.element?.cancel(null)
            jobRef.element = null
            AppOpenAdGate.setFullScreenAdLoading(false)
        }
        AppOpenAdGate.onFullScreenAdStart()
    }

    override fun currentActivity(): Activity? = activityProvider()

    override fun onAdShown() {
        Log.d("FullScreenAd", "onAdShown: interstitial shown")
        val bundle = Bundle()
        bundle.putString("placement", placement)
        // The event name follows adTag. For example, adTag "interstitial" logs
        // "interstitial_shown".
        CommonUtils.logEventWithBundle(bundle, "${adTag}_shown")
        onShown(true)
        AppOpenAdGate.onFullScreenAdEnd()
    }

    override fun onAdShowFailed(ex: Exception) {
        Log.e("FullScreenAd", "adShowingFailed: $adTag failed", ex)
        val bundle = Bundle()
        bundle.putString("placement", placement)
        bundle.putString("reason", ex.message)
        CommonUtils.logEventWithBundle(bundle, "${adTag}_failed")
        onFailed(ex)
        // The loading flag is cleared again only on the path that cleared it in beforeShow.
        if (cancelPending) AppOpenAdGate.setFullScreenAdLoading(false)
        AppOpenAdGate.onFullScreenAdEnd()
    }

    override fun onAdLoadFailed(ex: Exception) {
    }
}
