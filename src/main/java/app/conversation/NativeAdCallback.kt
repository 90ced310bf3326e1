/*
 * Serves as the single native-ad callback for FullScreenFragment: kind 0 fills the ad view from
 * the loaded ad, and any other kind hides the ad frame, whatever p1 holds.
 */
package app.conversation

import nativeads.AppNativeAd
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator.populateNativeAdView
import app.extensions.hide
import android.widget.RelativeLayout

class NativeAdCallback(private val owner: FullScreenFragment, private val kind: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        if (kind == 0) {
            // p1 must be an AppNativeAd, otherwise the cast throws. The ad type falls back to
            // SPLIT_CTA_SMALL when none is stored.
            populateNativeAdView(
                owner.mContext,
                owner.binding.nativeShimmer as RelativeLayout,
                p1 as AppNativeAd,
                owner.binding.nativeLayout as RelativeLayout,
                owner.preferenceStore.getNativeAdType("FullScreenTransPageNativeEnable_Type", NativeAdType.SPLIT_CTA_SMALL),
            )
        } else {
            (owner.binding.adFrame as RelativeLayout).hide()
        }
    }
}
