package ads.admob

import android.util.Log

import ads.base.AdLoadCallback

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.mobile.monetization.admob.models.AdLoadState

class NativeAdLoadListener(
    val nativeManager: NativeAdManager,
    val listener: AdLoadCallback
) : AdListener() {

    /**
     * Only failure is handled here. The Failed state is set before the listener is notified, with
     * the same exception.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("NativeAdManagerTAG", "${nativeManager.adInfo.adTAG} ${adError.message}")
        val exception = Exception(adError.message)
        nativeManager.loadState = AdLoadState.Failed(exception)
        listener.onAdLoadFailed(exception)
    }
}
