/*
 * Shows an "Internet not connected" toast only when the chat state reports isInternetConnected as
 * false. Any other value shows nothing.
 */
package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import app.main2.ChatScreenState
import app.billing.CommonUtils

suspend fun internetStatusHandler(state: ChatScreenState, activity: AiChatActivity) {
    if (state.isInternetConnected == false) {
        CommonUtils.showToast(activity, "Internet not connected")
    }
}
