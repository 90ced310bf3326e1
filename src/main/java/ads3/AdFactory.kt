/*
 * Builds ad managers from AdInfo records and exposes one shared no-op listener. createAd picks a
 * manager class by the exact adType string and passes the same context and info to its
 * constructor.
 */
package ads3

import android.content.Context
import com.mobile.monetization.admob.models.AdInfo
import ads.admob.AdmobNativeAdManager
import ads.admob.AdmobRewardedAdManager
import ads.admob.AppOpenAdManager
import ads.admob.InterstitialAdManager
import ads2.NativeAdManager
import ads2.AppOpenAdManager as AppLovinAppOpenAdManager
import ads2.InterstitialAdManager as AppLovinInterstitialAdManager
import ads2.RewardedAdManager
import ads.ironsource.RewardedIsAdManager
import ads.ironsource.InterstitialIsAdManager
import admanager.AdManagerBase

object AdFactory {
    /**
     * Created once with the object and shared by every caller, so it must stay stateless.
     */
    val emptyListener = EmptyAdListener()

    /**
     * Matching is exact and case-sensitive: "interstitial" or "APP_OPEN_APPLOVIN" throws
     * IllegalArgumentException, and every successful call returns a new instance.
     */
    fun createAd(context: Context, info: AdInfo): AdManagerBase = when (info.adType) {
        "INTERSTITIAL" -> InterstitialAdManager(context, info)

        "NATIVE" -> AdmobNativeAdManager(context, info)

        "REWARDED" -> AdmobRewardedAdManager(context, info)

        "APP_OPEN" -> AppOpenAdManager(context, info)

        "INTERSTITIAL_APPLOVIN" -> AppLovinInterstitialAdManager(context, info)

        "REWARDED_APPLOVIN" -> RewardedAdManager(context, info)

        "APP_OPEN_APP_LOVIN" -> AppLovinAppOpenAdManager(context, info)

        "NATIVE_APPLOVIN" -> NativeAdManager(context, info)

        "REWARDED_IS" -> RewardedIsAdManager(context, info)

        "INTERSTITIAL_IS" -> InterstitialIsAdManager(context, info)

        else -> throw IllegalArgumentException("Unknown ad type: ${info.adType}")
    }
}
