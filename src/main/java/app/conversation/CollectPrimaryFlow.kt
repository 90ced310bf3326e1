package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectPrimaryFlow(viewModel: DictionaryViewModel, scope: CoroutineScope) {
    // collectLatest drops unfinished handling of an older value.
    viewModel.phrasesViewModel.state.asStateFlow().collectLatest(
        PrimaryFlowContinuation(viewModel)
    )
}
