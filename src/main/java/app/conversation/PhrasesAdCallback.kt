/*
 * Handles native ad results for the phrases detail page. Kind 0 fills the fragment's ad layout
 * with the loaded ad, using the type stored under the page's preference key with LARGE_CTA_LARGE
 * as the fallback. Any other kind ignores its argument and hides the ad frame.
 */
package app.conversation

import nativeads.AppNativeAd
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import adframe.AdFrameHelper

class PhrasesAdCallback(private val fragment: PhrasesDetailFragment, private val kind: Int) :
    (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // For kind 0 the argument must be an AppNativeAd, or the cast throws.
                NativeAdViewPopulator.populateNativeAdView(
                    fragment.mContext,
                    fragment.mBinding.nativeShimmer,
                    p1 as AppNativeAd,
                    fragment.mBinding.nativeLayout,
                    fragment.preferenceStore.getNativeAdType(
                        "PhrasesDetailPageNativeEnable_Type",
                        NativeAdType.LARGE_CTA_LARGE
                    )
                )
            }

            else -> {
                AdFrameHelper.hide(fragment.mBinding.adFrame)
            }
        }
    }
}
