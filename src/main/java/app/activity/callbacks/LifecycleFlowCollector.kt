/*
 * Collects chat message lists only while the activity is at least RESUMED and hands each list to a
 * fresh ChatListSubmitter. collectLatest cancels an unfinished submission when a newer list
 * arrives.
 */
package app.activity.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun lifecycleFlowCollector(activity: AiChatActivity) {
    activity.getChatViewModel().messages
        .flowWithLifecycle(
            lifecycle = activity.lifecycle,
            minActiveState = Lifecycle.State.RESUMED
        )
        .collectLatest { ChatListSubmitter(activity, null).also { s -> s.chats = it }.invokeSuspend(Unit) }
}
