/*
 * Collects the translator view model's listening state and passes each value to
 * handleSpeakingState, dropping unfinished handling when a newer value arrives.
 */
package app.conversation

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class StateFlowCollector(private val viewModel: TranslationFragment) {

    suspend fun collect() {
        val state = viewModel.getTranslatorViewModel().listening
        state.asStateFlow().collectLatest {
            viewModel.handleSpeakingState(it)
        }
    }
}
