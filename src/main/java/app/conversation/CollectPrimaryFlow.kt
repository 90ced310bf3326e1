/*
 * Passes each listening-state value to a new LangSpeechStarter; collectLatest cancels an
 * unfinished call when a newer value arrives.
 */
package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectPrimaryFlow(viewModel: ConversationFragment, scope: CoroutineScope) {
    viewModel.speechViewModel2.listening.asStateFlow().collectLatest {
        LangSpeechStarter(viewModel, null).invoke(it, null)
    }
}
