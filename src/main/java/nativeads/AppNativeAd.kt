package nativeads

import com.google.android.gms.ads.nativead.NativeAd
import com.mobile.monetization.admob.models.AppLovinNativeAd

/**
 * A loaded native ad handed to a screen, wrapped by the network it came from.
 */
sealed class AppNativeAd(val ad: Any)

class AdmobNativeAdWrapper(ad: NativeAd) : AppNativeAd(ad)

class AppLovinNativeAdWrapper(ad: AppLovinNativeAd) : AppNativeAd(ad)
