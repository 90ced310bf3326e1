/*
 * Routes conversation-screen events to the host fragment by a type code fixed at construction, and
 * each code expects its own argument type. Codes 0 and 1 toggle text-to-speech for a message's
 * source or target side. Codes 2 and 3 set the fragment's isActive flag, then start recording or
 * ask for microphone permission. Code 4 fills the native ad view, and any other code hides the ad
 * frame after a failure. MicClickListener builds codes 2 and 3 as ad-dismiss callbacks, and the
 * call always returns Unit to fit the (Any?) -> Any shape.
 */
package app.conversation

import android.Manifest
import androidx.core.content.ContextCompat
import app.billing.CommonUtils
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import app.model.serializers.ChatMessage2
import nativeads.AppNativeAd
import adframe.AdFrameHelper
import com.ai.languagetranslator.R

class ConversationCallback(
    private val owner: ConversationFragment,
    private val type: Int
) : (Any?) -> Any {
    /**
     * Casting value to the type its code expects throws ClassCastException on a mismatch. Callers
     * must pass a ChatMessage2 for codes 0 and 1, a Boolean for 2 and 3, an AppNativeAd for 4, and
     * an Exception for any other code.
     */
    override fun invoke(value: Any?) : Any {
        when(type) {
            0 -> {
                value as ChatMessage2
                CommonUtils.logMessage(
                    "cvv",
                    "Source -- symbol ${CommonUtils.getLanguageCode(value.sourceLang)} text: ${value.sourceText}"
                )
                val progress = value.sourceText
                owner.logMessage("conversation_source_speaker")
                if (progress.isNotEmpty()) {
                    // Comparing with true treats a null LiveData value as not listening. So the
                    // same tap stops speech that is playing, and otherwise speaks the trimmed
                    // source text in the source language code.
                    if (owner.speechViewModel.listening.value == true) {
                        owner.speechViewModel.stopSpeech()
                    } else {
                        owner.speechViewModel.startSpeech(
                            mContext = owner.requireContext(),
                            text = progress.trim(),
                            language = CommonUtils.getLanguageCode(value.sourceLang),
                            onResetListenButton = {},
                            onSetPauseToListen = {},
                            onSetListenLoading = {}
                        )
                    }
                } else {
                    // An empty source text shows the err_found string instead of speaking.
                    CommonUtils.showToast(
                        owner.mContext, ContextCompat.getString(owner.mContext, R.string.err_found)
                    )
                }
            }
            1 -> {
                value as ChatMessage2
                CommonUtils.logMessage(
                    "cvv",
                    "Target -- symbol: ${CommonUtils.getLanguageCode(value.targetLang)}  text: ${value.targetText}"
                )
                val progress2 = value.targetText
                owner.logMessage("conversation_result_speaker")
                // Same toggle as code 0 but on the target side, speaking the trimmed target text
                // with the target language code.
                if (progress2.isNotEmpty()) {
                    if (owner.speechViewModel.listening.value == true) {
                        owner.speechViewModel.stopSpeech()
                    } else {
                        owner.speechViewModel.startSpeech(
                            mContext = owner.requireContext(),
                            text = progress2.trim(),
                            language = CommonUtils.getLanguageCode(value.targetLang),
                            onResetListenButton = {},
                            onSetPauseToListen = {},
                            onSetListenLoading = {}
                        )
                    }
                } else {
                    CommonUtils.showToast(
                        owner.mContext, ContextCompat.getString(owner.mContext, R.string.err_found)
                    )
                }
            }
            2 -> {
                value as Boolean
                // isActive is set before the permission check, so it already holds the new value
                // even when recording waits on the permission request.
                owner.isActive = true
                if (CommonUtils.hasPermission(
                        owner.mContext, Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    owner.startRecording()
                } else {
                    owner.requestRecordAudioPermission()
                }
            }
            3 -> {
                value as Boolean
                owner.isActive = false
                if (CommonUtils.hasPermission(
                        owner.mContext, Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    owner.startRecording()
                } else {
                    owner.requestRecordAudioPermission()
                }
            }
            4 -> {
                val nativeAd = value as AppNativeAd
                NativeAdViewPopulator.populateNativeAdView(
                    owner.mContext,
                    owner.mBinding.nativeShimmer,
                    nativeAd,
                    owner.mBinding.nativeLayout,
                    owner.preferenceStore.getNativeAdType("ConversationPageNativeEnable_Type", NativeAdType.SMALL_CTA_LARGE)
                )
            }
            else -> {
                value as Exception
                AdFrameHelper.hide(owner.mBinding.adFrame)
            }
        }
        return Unit
    }
}
