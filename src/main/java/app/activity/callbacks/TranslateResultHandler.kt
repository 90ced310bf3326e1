/*
 * Applies the result of a native ad request to LanguageTranslateActivity, with kind deciding how
 * value is read. For kind 0, value must be an AppNativeAd, which is drawn into
 * binding.nativeLayout over nativeShimmer. Its layout type comes from adsPlacementsLazy, with
 * LARGE_CTA_LARGE passed as the default. For any other kind, value must be an Exception and the ad
 * frame is hidden.
 */
package app.activity.callbacks

import nativeads.AppNativeAd
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import app.ads.frame.AdFrameHelper
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity

class TranslateResultHandler(
    val activity: LanguageTranslateActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val nativeAd = value as AppNativeAd
                NativeAdViewPopulator.populateNativeAdView(
                    this.activity,
                    this.activity.binding.nativeShimmer,
                    nativeAd,
                    this.activity.binding.nativeLayout,
                    this.activity.adsPlacementsLazy.value.getNativeAdType(
                        "LanguageTranslatePageNativeEnable_Type",
                        NativeAdType.LARGE_CTA_LARGE
                    )
                )
            }
            else -> {
                // The cast throws ClassCastException if value is not an Exception. Apart from that
                // check, the exception is not used.
                value as Exception
                AdFrameHelper.hide(this.activity.binding.adFrame)
            }
        }
    }
}
