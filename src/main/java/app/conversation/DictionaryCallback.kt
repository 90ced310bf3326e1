/*
 * Handles dictionary-screen events for the host fragment by a type code. Code 0 toggles English
 * text-to-speech for a word. Code 1 fills the native ad view using the stored
 * DictionaryPageNativeEnable_Type, with SMALL_CTA_SMALL as the default. Code 2 hides the shimmer
 * placeholder after an ad failure, and any other code finishes the host activity. Each branch
 * casts value to its expected type, and the call returns Unit.
 */
package app.conversation

import app.billing.CommonUtils
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import nativeads.AppNativeAd
import adframe.AdFrameHelper

internal class DictionaryCallback(
    private val owner: DictionaryFragment,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when(type) {
            0 -> {
                val word = value as String?
                if (!word.isNullOrEmpty()) {
                    // A null listening value counts as not listening, so a tap starts speech
                    // unless speech is already playing.
                    if (owner.aiViewModel.listening.value == true) {
                        owner.aiViewModel.stopSpeech()
                    } else {
                        owner.aiViewModel.startSpeech(
                            mContext = owner.requireContext(),
                            text = word.trim(),
                            language = "en",
                            onResetListenButton = {},
                            onSetPauseToListen = {},
                            onSetListenLoading = {}
                        )
                    }
                } else {
                    CommonUtils.showToast(owner.mContext, "No data to found")
                }
            }
            1 -> {
                val nativeAd = value as AppNativeAd
                NativeAdViewPopulator.populateNativeAdView(
                    owner.mContext,
                    owner.mBinding.nativeShimmer,
                    nativeAd,
                    owner.mBinding.nativeLayout,
                    owner.preferenceStore.getNativeAdType("DictionaryPageNativeEnable_Type", NativeAdType.SMALL_CTA_SMALL)
                )
            }
            2 -> {
                value as Exception
                AdFrameHelper.hide(owner.mBinding.nativeShimmer)
            }
            else -> {
                value as Boolean
                owner.mContext.finish()
            }
        }
        return Unit
    }
}
