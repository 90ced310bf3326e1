/*
 * Records native ad load failures on an AdmobNativeAdManager and forwards them to the optional
 * load listener.
 */
package ads.admob

import android.util.Log

import admanager.AdLoadCallback

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.mobile.monetization.admob.models.AdLoadState

class NativeAdLoadListener(
    val nativeManager: AdmobNativeAdManager,
    val listener: AdLoadCallback?
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("NativeAdManagerTAG", "${nativeManager.adInfo.adTAG} ${adError.message}")
        val exception = Exception(adError.message)
        // The failure is stored as the manager's state before the listener is called.
        nativeManager.state = AdLoadState.Failed(exception)
        listener?.onAdFailed(exception)
    }
}
