/*
 * Takes the ad out of a finished ad group, wraps it according to its network type, passes it to
 * onAdReady, and then removes the group from AdRequestRegistry.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.mobile.monetization.admob.models.AdGroupResult
import com.mobile.monetization.admob.models.AppLovinNativeAd
import requests.AdRequestRegistry
import nativeads.AdmobNativeAdWrapper
import nativeads.AppLovinNativeAdWrapper

class NativeAdDelivery(
    val adGroupResult: AdGroupResult,
    val onAdReady: (Any?) -> Unit,
    val adTag: String,
    val placement: String
) {
    suspend operator fun invoke() {
        // Any other result, including null, never reaches onAdReady, but the group is still
        // removed below.
        when (val ad = adGroupResult.adManager.getAd()) {
            is NativeAd -> {
                onAdReady(AdmobNativeAdWrapper(ad))
            }

            is AppLovinNativeAd -> {
                onAdReady(AppLovinNativeAdWrapper(ad))
            }
        }

        Log.d("MyNativeAdTAG", "$adTag loadNativeAdInto: ad handled and removed for $placement")
        AdRequestRegistry.removeAdGroup(adGroupResult)
    }
}
