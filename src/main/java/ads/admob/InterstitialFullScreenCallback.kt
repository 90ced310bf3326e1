/*
 * Passes the outcome of a displayed interstitial back to its InterstitialAdManager and to the
 * caller's show listener.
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
class InterstitialFullScreenCallback(
    val manager: InterstitialAdManager,
    val showListener : AdShowListener
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("InterstitialAdManagerTAG", "onAdDismissedFullScreenContent: ad shown for ${manager.adInfo.adTAG}")

        // Only dismissal marks the manager Shown, so onAdShown fires once the user has closed the
        // ad.
        manager.updateState(AdLoadState.Shown)
        showListener.onAdShown()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("InterstitialAdManagerTAG", "onAdFailedToShowFullScreenContent: ad foiled for ${manager.adInfo.adTAG}")

        // A show failure does not touch the manager's state; only the listener hears of it.
        showListener.onShowFailed(Exception(adError.message))
    }
}
