/*
 * Holds phrase-list state, starting at ChatEmpty and exposed read-only as results.
 */
package app.main2

import androidx.lifecycle.ViewModel
import app.model.state.ApiResult
import app.model.state.ChatEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WordListViewModel(
    private val repository: w3.ApiClient
) : ViewModel() {

    /**
     * Internal rather than private so the loadPhrases extension can write it.
     */
    internal val mutableResults = MutableStateFlow<ApiResult<*>>(ChatEmpty())
    val results: StateFlow<ApiResult<*>> = mutableResults
}
