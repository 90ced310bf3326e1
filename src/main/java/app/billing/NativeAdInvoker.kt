package app.billing

import android.app.Activity
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import dialogbinding.ApiPriorities
import nativeads.AppNativeAd

/** Puts the loaded native ad into the exit dialog, in the layout type its placement asks for. */
class NativeAdInvoker(
    private val binding: ApiPriorities,
    private val dialogHelper: DialogHelper,
    private val activity: Activity,
) : (Any?) -> Unit {
    override fun invoke(ad: Any?) {
        NativeAdViewPopulator.populateNativeAdView(
            activity,
            binding.nativeShimmer,
            ad as AppNativeAd,
            binding.adContainer,
            dialogHelper.placements.getNativeAdType("ExitDialogNativeEnable_Type", NativeAdType.LARGE_CTA_LARGE)
        )
    }
}
