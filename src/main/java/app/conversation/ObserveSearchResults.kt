package app.conversation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest

/** Shows each dictionary search state as it comes, while the screen's view lives. */
class ObserveSearchResults(private val fragment: DictionaryFragment) {
    suspend operator fun invoke() = fragment.wordViewModel.results.collectLatest { state ->
        collectSearchState(fragment, state, fragment.viewLifecycleOwner.lifecycleScope)
    }
}
