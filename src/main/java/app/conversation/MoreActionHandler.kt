/*
 * Function-style callback for MoreFragment whose behaviour is fixed by type: 0, 1 and 2 start
 * LoadFragmentsActivity with a "load_fragment" extra naming the screen to load, 3 fills the
 * fragment's native ad views from the AppNativeAd passed in, and any other value hides the ad
 * frame. Every branch returns Unit, and value is read only in branch 3.
 */
package app.conversation

import android.content.Intent
import nativeads.AppNativeAd
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import adframe.AdFrameHelper
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity

class MoreActionHandler(val fragment: MoreFragment, val type: Int) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                fragment.mContext.startActivity(
                    Intent(fragment.mContext, LoadFragmentsActivity::class.java)
                        .putExtra("load_fragment", "upload_fragment")
                )
                return Unit
            }

            1 -> {
                fragment.mContext.startActivity(
                    Intent(fragment.mContext, LoadFragmentsActivity::class.java)
                        .putExtra("load_fragment", "search_phrase_fragment")
                )
                return Unit
            }

            2 -> {
                fragment.mContext.startActivity(
                    Intent(fragment.mContext, LoadFragmentsActivity::class.java)
                        .putExtra("load_fragment", "search_word_fragment")
                )
                return Unit
            }

            3 -> {
                // The cast throws ClassCastException if value is not an AppNativeAd.
                val nativeAd = value as AppNativeAd
                val activity = fragment.mContext
                val nativeShimmer = fragment.binding.nativeShimmer
                val nativeLayout = fragment.binding.nativeLayout
                // The ad layout comes from preferenceStore under "MoreFeaturePageNative_Type",
                // falling back to LARGE_CTA_LARGE.
                NativeAdViewPopulator.populateNativeAdView(
                    activity, nativeShimmer, nativeAd, nativeLayout,
                    fragment.preferenceStore.getNativeAdType("MoreFeaturePageNative_Type", NativeAdType.LARGE_CTA_LARGE)
                )
                return Unit
            }

            else -> {
                // loading the native ad failed
                AdFrameHelper.hide(fragment.binding.adFrame)
                return Unit
            }
        }
    }
}
