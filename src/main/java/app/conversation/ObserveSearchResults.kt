/*
 * Routes each word search state to collectSearchState, abandoning unfinished handling when a newer
 * state arrives.
 */
package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun observeSearchResults(fragment: DictionaryFragment, scope: CoroutineScope) {
    fragment.wordViewModel.results.collectLatest { state ->
        collectSearchState(fragment, state, scope)
    }
}
