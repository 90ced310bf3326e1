/*
 * Schedules one delayed ad request. The delay is the remote instantAdTimeout value, and
 * LifecycleTasks runs the request against the given Lifecycle, with the requester, listener and
 * placement bound into an AdRequestAction.
 */
package ads

import androidx.lifecycle.Lifecycle
import app.adrequest.AdRequestAction
import app.lifecycle.LifecycleTasks
import com.mobile.monetization.admob.models.AdRequesterWaited

class AppOpenAdDelayTask(
    val lifecycleOwner: Lifecycle,
    val config: FullScreenAdComponent,
    val adRequester: AdRequesterWaited,
    val listener: InterstitialAdCallback,
    val placement: String
) {
    suspend fun run() {
        val delayMs = config.remoteConfigs.instantAdTimeout()
        val action = AdRequestAction(adRequester, listener, placement, 1)
        LifecycleTasks.runDelayed(lifecycleOwner, delayMs, action)
    }
}
