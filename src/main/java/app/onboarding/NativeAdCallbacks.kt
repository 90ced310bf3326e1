/*
 * Handles the result of the onboarding page's native-ad load: kind 0 receives the loaded ad and
 * fills the page's ad views, and any other kind receives the failure and hides the ad frame.
 */
package app.onboarding

import android.view.View
import androidx.fragment.app.FragmentActivity
import nativeads.AppNativeAd
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator

class NativeAdCallbacks(
    val owner: OnBoardingFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val nativeAd = p1 as AppNativeAd
                val activity: FragmentActivity = owner.requireActivity()
                // The layout type comes from the "OnBoardingNativeEnable_Type" preference, with
                // split-CTA large as the default.
                NativeAdViewPopulator.populateNativeAdView(
                    activity,
                    owner.binding.nativeShimmer,
                    nativeAd,
                    owner.binding.nativeLayout,
                    owner.preferenceStore.getNativeAdType("OnBoardingNativeEnable_Type", NativeAdType.SPLIT_CTA_LARGE)
                )
            }
            else -> {
                p1 as Exception
                // Hide the ad area when the ad failed to load.
                val adFrame: View = owner.binding.adFrame
                // INVISIBLE keeps the frame's space in the layout while hiding it.
                adFrame.visibility = View.INVISIBLE
            }
        }
    }
}
