/*
 * Passes the outcome of a displayed app open ad back to its AppOpenAdManager and to the caller's
 * show listener.
 */
package ads.admob

import android.util.Log

import adlisteners.AdShowListener

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.mobile.monetization.admob.models.AdLoadState

/**
 * Custom class to handle FullscreenContent
 */
class AppOpenFullScreenCallback(
    val manager: AppOpenAdManager,
    val showListener : AdShowListener
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManagerTAG", "onAdDismissedFullScreenContent: ad shown for ${manager.adInfo.adTAG}")

        // Only dismissal marks the manager Shown, so onAdShown arrives when the user closes the
        // ad.
        manager.updateState(AdLoadState.Shown)
        showListener.onAdShown()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AppOpenAdManagerTAG", "onAdFailedToShowFullScreenContent: ad foiled for ${manager.adInfo.adTAG}")

        // A show failure leaves the manager's state as it was and forwards the SDK message as an
        // exception.
        showListener.onShowFailed(Exception(adError.message))
    }
}
