package ads

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.mobile.monetization.admob.models.AdRequester
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.delay
import requests.AdRequestRegistry

/**
 * Gives an instant (not yet loaded) interstitial the remote instant_ad_timeout to arrive; if it is
 * still waiting then, the request is dropped and the listener fails, so navigation goes on.
 */
suspend fun awaitInstantAd(
    lifecycle: Lifecycle,
    requester: AdRequester,
    listener: InterstitialAdCallback,
    placement: String,
) {
    val timeout = (listener.config.remoteConfigs.instantAdTimeout.invoke() as Number).toLong()
    delay(timeout)
    val waiting = AdRequestRegistry.pendingRequests[requester.adType]
    if (waiting != null && waiting.remove(requester)) {
        Log.d("FullScreenAd", "awaitInstantAd: timed out for $placement (${lifecycle.currentState})")
        listener.onShowFailed(TimeoutException("instant ad timed out for $placement"))
    }
}
