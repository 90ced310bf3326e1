package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun observeSecondaryFlow(viewModel: DictionaryViewModel, scope: CoroutineScope) {
    // collectLatest cancels unfinished handling when the translator emits again.
    viewModel.phrasesViewModel.translator.collectLatest(
        SecondaryFlowContinuation(viewModel)
    )
}
