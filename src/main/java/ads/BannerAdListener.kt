/*
 * Turns AdMob banner load results into analytics events and caller callbacks. A failure logs
 * banner_failed with the placement and error message, then passes that message on as an Exception.
 * A successful load calls onShown first and then logs banner_shown.
 */
package ads

import app.billing.CommonUtils
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    val adTag: String,
    val onShown: () -> Unit,
    val onFailed: (Exception) -> Unit,
    val placement: String
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("MyBannerAdTAG", "onAdFailedToLoad: $adTag $loadAdError")
        val bundle = Bundle()
        bundle.putString("placement", placement)
        bundle.putString("reason", loadAdError.message)
        CommonUtils.logEventWithBundle(bundle, "banner_failed")
        onFailed(Exception(loadAdError.message))
    }

    override fun onAdLoaded() {
        Log.d("MyBannerAdTAG", "onAdLoaded: $adTag")
        val bundle = Bundle()
        bundle.putString("placement", adTag)
        onShown()
        CommonUtils.logEventWithBundle(bundle, "banner_shown")
    }
}
