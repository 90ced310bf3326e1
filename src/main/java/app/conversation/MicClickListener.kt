/*
 * Logs a mic tap, then runs an interstitial-ad step through FullScreenAdComponent before recording
 * starts. Type 0 uses placement ConversationMicOtherInterEnable and ConversationAction0 code 4;
 * any other type uses ConversationMicMeInterEnable and code 2. The dismiss callback hands its
 * value to ConversationCallback, code 3 for type 0 and code 2 otherwise. That callback casts the
 * value to Boolean, sets isActive to false or true respectively, and starts recording or asks for
 * microphone permission.
 */
package app.conversation

import android.app.Activity
import ads.FullScreenAdComponent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics

/**
 * click listener for mic
 */
internal class MicClickListener(
    private val owner: ConversationFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                Analytics.logEvent("conversation_screen_mic2")
                FullScreenAdComponent.showInterstitialCounterAd(owner.cameraHelper,
                    lifecycle = owner.lifecycle,
                    lifecycleScope = owner.lifecycleScope,
                    adShowActivity = { ConversationAction0(owner, 4)() as Activity },
                    adTag = "ConversationFragment",
                    placement = "ConversationMicOtherInterEnable",
                    onAdDismiss = { ConversationCallback(owner, 3)(it) }
                )
            }
            else -> {
                Analytics.logEvent("conversation_screen_mic1")
                FullScreenAdComponent.showInterstitialCounterAd(owner.cameraHelper,
                    lifecycle = owner.lifecycle,
                    lifecycleScope = owner.lifecycleScope,
                    adShowActivity = { ConversationAction0(owner, 2)() as Activity },
                    adTag = "ConversationFragment",
                    placement = "ConversationMicMeInterEnable",
                    onAdDismiss = { ConversationCallback(owner, 2)(it) }
                )
            }
        }
    }
}
