/*
 * Collects the page view model's text flow and passes each value to SetInputTextContinuation,
 * cancelling any unfinished handler.
 */
package app.conversation

import kotlinx.coroutines.flow.collectLatest

class CollectFlowContinuation(private val fragment: DictionaryFragment) {

    suspend operator fun invoke() = fragment.pageViewModel.text.collectLatest { str ->
        SetInputTextContinuation(fragment)(str)
    }
}
