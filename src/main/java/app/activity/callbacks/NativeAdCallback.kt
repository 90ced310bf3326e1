/*
 * NativeAdCallback handles native ad events on the language activity, with kind choosing the
 * handler. Kinds 0 and 3 fill the native layout with a loaded ad, and kind 1 hides the ad frames
 * on failure. Kind 2 may request a refreshed native ad, and kind 4 handles that request's failure.
 * The activity flags loaded, shown and resumed are shared between them. Kind 2 sets loaded before
 * requesting, kind 3 clears it and sets shown, and kind 4 clears it and sets resumed, so after one
 * refresh attempt kind 2 does not request again.
 */
package app.activity.callbacks

import androidx.core.view.isNotEmpty
import androidx.core.view.isVisible
import app.ads.frame.AdFrameHelper
import nativeads.AppNativeAd
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import ads.NativeAdPresenter
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity

class NativeAdCallback(
    private val activity: LanguageAppActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val a = activity
        when (kind) {
            // The layout type comes from the "LanguagePageNativeEnable_Type" placement, with
            // LARGE_CTA_LARGE passed as the fallback.
            0 -> NativeAdViewPopulator.populateNativeAdView(
                a,
                a.binding.nativeShimmer,
                p1 as AppNativeAd,
                a.binding.nativeLayout,
                a.appAdsPlacements.value.getNativeAdType("LanguagePageNativeEnable_Type", NativeAdType.LARGE_CTA_LARGE)
            )
            1 -> {
                val it = p1 as Exception
                AdFrameHelper.hideAllAdFrames(a.binding.adFrame)
            }
            2 -> {
                val it = p1 as String
                // A refresh is requested only when an ad already fills the layout, the screen came
                // from splash, and no refreshed ad is shown, loading or failed. Setting loaded
                // first means a second call while the request is pending skips it.
                if (a.binding.nativeLayout.isNotEmpty() && a.fromSplash && !a.shown && !a.loaded && !a.resumed) {
                    a.loaded = true
                    a.analytics.loadNativeAd(
                        lifecycle = a.lifecycle,
                        placement = "LanguagePageNativeUpdateEnable",
                        adTag = "LanguageAppActivity",
                        adGroupType = "NATIVE_LANGUAGE",
                        isNativeShown = { LanguageActivityAction(a, 4)() as Boolean },
                        onNativeAdLoaded = { NativeAdCallback(a, 3)(it) },
                        onNativeAdFailed = { NativeAdCallback(a, 4)(it) }
                    )
                }
                // The selected-language view is shown whether or not a refresh was requested.
                a.binding.selection.rlSelected.isVisible = true
            }
            3 -> {
                val nativeAd = p1 as AppNativeAd
                // Clearing loaded and setting shown ends the refresh cycle, so kind 2 will not
                // request again.
                a.loaded = false
                a.shown = true
                NativeAdViewPopulator.populateNativeAdView(
                    a,
                    a.binding.nativeShimmer,
                    nativeAd,
                    a.binding.nativeLayout,
                    a.appAdsPlacements.value.getNativeAdType("LanguagePageNativeUpdateEnable_Type", NativeAdType.LARGE_CTA_LARGE)
                )
            }
            else -> {
                val it = p1 as Exception
                a.loaded = false
                // Setting resumed on failure also stops kind 2 from retrying the refresh.
                a.resumed = true
            }
        }
    }
}
