/*
 * Hands each text value from the speech view model to a new LiveChatTranslator, cancelling
 * unfinished work on a newer value.
 */
package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun observeSecondaryFlow(viewModel: ConversationFragment, scope: CoroutineScope) {
    viewModel.speechViewModel2.text.collectLatest {
        LiveChatTranslator(viewModel, null).invoke(it, null)
    }
}
