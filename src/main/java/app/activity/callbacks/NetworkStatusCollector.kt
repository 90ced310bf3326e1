/*
 * Passes every chat screen state from the chat view model to internetStatusHandler, which may show
 * a connectivity toast.
 */
package app.activity.callbacks

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun networkStatusCollector(activity: AiChatActivity) {
    activity.getChatViewModel().state.collectLatest { status ->
        internetStatusHandler(status, activity)
    }
}
