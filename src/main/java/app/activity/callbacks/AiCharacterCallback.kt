/*
 * Dispatches AiCharacterActivity callbacks through one function type: the constructor's kind picks
 * a branch, and invoke casts its untyped argument to what that branch expects. Kind 0 fills the
 * native ad slot, 1 hides the ad frame on an Exception, 2 finishes the activity, and any other
 * kind opens a chat for the given character model; every branch returns Unit.
 */
package app.activity.callbacks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import nativeads.AppNativeAd
import app.ads.nativead.NativeAdType
import app.ads.nativead.NativeAdViewPopulator
import app.chat2.ChatBot
import app.ads.frame.AdFrameHelper
import app.model.serializers.AiCharacterModel
import java.util.Locale

// One callback class for AiCharacterActivity; kind selects which action runs.
class AiCharacterCallback(
    private val activity: AiCharacterActivity,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // The layout type comes from the placement value under
                // AiCharacterPageNativeEnable_Type, with LARGE_CTA_LARGE used as its fallback.
                NativeAdViewPopulator.populateNativeAdView(
                    activity,
                    activity.binding.nativeShimmer as View,
                    (p1 as AppNativeAd),
                    activity.binding.nativeLayout as ViewGroup,
                    activity.adsPlacements.value
                        .getNativeAdType("AiCharacterPageNativeEnable_Type", NativeAdType.LARGE_CTA_LARGE)
                )
                Unit
            }
            1 -> {
                p1 as Exception
                AdFrameHelper.hide(activity.binding.adFrame as View)
                Unit
            }
            2 -> {
                p1 as Boolean
                activity.finish()
                Unit
            }
            else -> {
                val model = p1 as AiCharacterModel
                // The event name is the character name in lower case with spaces turned into
                // underscores, so a model named "Travel Guide" logs travel_guide_expert.
                activity.logMessage("${model.name.replace(" ", "_").lowercase(Locale.getDefault())}_expert")
                val characterId = model.characterId
                Intent(activity, AiChatActivity::class.java).let { chatIntent ->
                    val chatId = (ChatBot.cache)[characterId]
                    chatIntent.putExtra(
                        "characterId",
                        characterId
                    )
                    // 0 opens a new chat.
                    chatIntent.putExtra("chatId", chatId as Long? ?: 0L)
                    activity.startActivity(chatIntent)
                }
                Unit
            }
        }
    }
}
