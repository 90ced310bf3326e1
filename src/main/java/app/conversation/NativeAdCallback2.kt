/*
 * Serves as a one-argument callback for the phrase list's native ad. Kind 0 renders the received
 * ad into the fragment's ad container, using the layout type read from preferences. Any other kind
 * hides the shimmer placeholder instead.
 */
package app.conversation

import app.utils.ViewUtils as ViewHelper
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import nativeads.AppNativeAd
import kotlin.jvm.functions.Function1

class NativeAdCallback2(val kind:Int, val fragment: PhraseListFragment): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                // A value of another type throws ClassCastException.
                val nativeAd = p1 as AppNativeAd
                NativeAdViewPopulator.populateNativeAdView(
                    fragment.mContext,
                    fragment.mBinding.nativeShimmer,
                    nativeAd,
                    fragment.mBinding.llAds,
                    fragment.preferenceStore.getNativeAdType(
                        "PhrasesListPageNativeEnable_Type", NativeAdType.SPLIT_CTA_SMALL
                    )
                )

            }
            else -> {
                // Kinds other than 0 never read the argument, so a null value is fine on this
                // path.
                ViewHelper.hide(
                    fragment.mBinding.nativeShimmer
                )

            }
        }
    }
}
