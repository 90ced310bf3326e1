package app.adrequest

import ads.InterstitialAdCallback
import android.util.Log
import com.mobile.monetization.admob.models.AdRequesterWaited
import java.util.concurrent.TimeoutException
import requests.AdRequestRegistry

/**
 * Ends the wait for an instant ad (kind 1): if the request is still waiting, it is dropped and
 * the listener fails, so navigation goes on.
 */
class AdRequestAction(
    @JvmField val requester: AdRequesterWaited,
    @JvmField val listener: InterstitialAdCallback,
    @JvmField val placement: String,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val waiting = AdRequestRegistry.pendingRequests[requester.adType]
        if (waiting != null && waiting.remove(requester)) {
            Log.d("FullScreenAd", "instant ad timed out for $placement")
            listener.onShowFailed(TimeoutException("instant ad timed out for $placement"))
        }
    }
}
