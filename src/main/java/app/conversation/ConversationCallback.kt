package app.conversation

import android.Manifest
import androidx.core.content.ContextCompat
import app.billing.CommonUtils
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import app.model.serializers.ChatMessage2
import app.model.serializers.AppNativeAd
import app.ads.AdFrameHelper
import com.ai.languagetranslator.R

/**
 * Type 0 speaks the source text of a message and 1 its target text. Types 2 and 3 start recording
 * with isActive true or false. Type 4 fills the native ad, and anything else hides the ad frame
 * after a load error.
 */
internal class ConversationCallback(
    private val owner: ConversationFragment,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?) : Any {
        when(type) {
            0 -> {
                value as ChatMessage2
                CommonUtils.logMessage(
                    "cvv",
                    "Source -- symbol ${CommonUtils.getLanguageCode(value.sourceLanguage)} text: ${value.sourceText}"
                )
                val progress = value.sourceText
                owner.logEvent("conversation_source_speaker")
                if (progress.isNotEmpty()) {
                    // A tap while audio is playing stops it instead of starting it again. A null
                    // listening state counts as idle.
                    if (owner.player.listening.value == true) {
                        owner.player.stopSpeech()
                    } else {
                        owner.player.startSpeech(
                            context = owner.requireContext(),
                            searchText = progress.trim(),
                            languageCode = CommonUtils.getLanguageCode(value.sourceLanguage),
                            stopResult = ChatCallback(value, 2),
                            startResult = ChatActionCallback(value, 4),
                            onError = ChatActionCallback(value, 5)
                        )
                    }
                } else {
                    CommonUtils.showToast(
                        owner.hostActivity, ContextCompat.getString(owner.hostActivity, R.string.err_found)
                    )
                }
            }
            1 -> {
                value as ChatMessage2
                CommonUtils.logMessage(
                    "cvv",
                    "Target -- symbol: ${CommonUtils.getLanguageCode(value.targetLanguage)}  text: ${value.targetText}"
                )
                val progress2 = value.targetText
                owner.logEvent("conversation_result_speaker")
                if (progress2.isNotEmpty()) {
                    if (owner.player.listening.value == true) {
                        owner.player.stopSpeech()
                    } else {
                        owner.player.startSpeech(
                            context = owner.requireContext(),
                            searchText = progress2.trim(),
                            languageCode = CommonUtils.getLanguageCode(value.targetLanguage),
                            stopResult = ChatCallback(value, 3),
                            startResult = ChatActionCallback(value, 6),
                            onError = ChatActionCallback(value, 7)
                        )
                    }
                } else {
                    CommonUtils.showToast(
                        owner.hostActivity, ContextCompat.getString(owner.hostActivity, R.string.err_found)
                    )
                }
            }
            2 -> {
                value as Boolean
                // isActive is set before the permission check, so it keeps the chosen side even
                // when permission must be requested first.
                owner.isActive = true
                if (CommonUtils.hasPermission(
                        owner.hostActivity, Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    owner.presenter.start()
                } else {
                    // Without RECORD_AUDIO, the presenter is not started here; the permission
                    // request is made instead.
                    owner.requestRecordAudioPermission()
                }
            }
            3 -> {
                value as Boolean
                owner.isActive = false
                if (CommonUtils.hasPermission(
                        owner.hostActivity, Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    owner.presenter.start()
                } else {
                    owner.requestRecordAudioPermission()
                }
            }
            4 -> {
                val nativeAd = value as AppNativeAd
                NativeAdViewPopulator.populateNativeAdView(
                    owner.hostActivity,
                    owner.mBinding.nativeShimmer,
                    nativeAd,
                    owner.mBinding.nativeLayout,
                    owner.preferenceStore.getAdType("ConversationPageNativeEnable_Type", NativeAdType.SMALL_CTA_LARGE)
                )
            }
            else -> {
                value as Exception
                // On an ad error the whole adFrame is hidden, not just the shimmer.
                AdFrameHelper.hide(owner.mBinding.adFrame)
            }
        }
        return Unit
    }
}
