package app.conversation

import kotlinx.coroutines.flow.collectLatest

class CollectChatContinuation(private val fragment: DictionaryFragment) {

    /**
     * Each chatFlow value, after passing through Qe.c0_2, goes to ChatFlowAction. A newer value
     * cancels an unfinished handler.
     */
    suspend operator fun invoke() = Qe.c0_2(fragment.pageViewModel.chatFlow).collectLatest { value ->
        ChatFlowAction(fragment)(value)
    }
}
