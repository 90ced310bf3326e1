package app.conversation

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
    /**
     * Type 0 pairs action 4 with callback 3 under the Other remote key. Any other type pairs
     * action 2 with callback 2 under the Me key. Callback 3 sets isActive false and callback 2
     * sets it true before recording starts.
     */
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                Analytics.logEvent("conversation_screen_mic2")
                owner.fullScreenAd.showInterstitialCounterAd(
                    lifecycle = owner.lifecycle,
                    scope = owner.lifecycleScope,
                    startResult = ConversationAction0(owner, 4),
                    fragmentName = "ConversationFragment",
                    remoteKey = "ConversationMicOtherInterEnable",
                    loadingResult = ConversationCallback(owner, 3)
                )
            }
            else -> {
                Analytics.logEvent("conversation_screen_mic1")
                owner.fullScreenAd.showInterstitialCounterAd(
                    lifecycle = owner.lifecycle,
                    scope = owner.lifecycleScope,
                    startResult = ConversationAction0(owner, 2),
                    fragmentName = "ConversationFragment",
                    remoteKey = "ConversationMicMeInterEnable",
                    loadingResult = ConversationCallback(owner, 2)
                )
            }
        }
    }
}
