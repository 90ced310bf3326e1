/*
 * Builds a TranslationResultContinuation for each session uiState value, cancelling unfinished
 * handling when a newer state arrives.
 */
package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun observeDictionaryFlow(viewModel: ConversationFragment, scope: CoroutineScope) {
    viewModel.sessionLazy.value.uiState.collectLatest {
        TranslationResultContinuation(viewModel, scope)(it)
    }
}
