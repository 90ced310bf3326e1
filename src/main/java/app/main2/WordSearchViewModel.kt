/*
 * Looks up a word's definition and exposes progress as a StateFlow of ApiResult: ChatEmpty first,
 * ChatLoading while a search runs, then SuccessResult or ErrorResult. search and onResultsError
 * write the same flow, and earlier searches are not cancelled, so whichever write lands last is
 * what observers see.
 */
package app.main2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.WordDefinitionRequest
import app.billing.CommonUtils
import app.model.state.ApiResult
import app.model.state.ChatEmpty
import app.model.state.ChatLoading
import app.model.state.ErrorResult
import app.model.state.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordSearchViewModel(
    private val repository: w3.ApiClient
) : ViewModel() {

    private val mutableResults = MutableStateFlow<ApiResult<*>>(ChatEmpty())
    val results: StateFlow<ApiResult<*>> = mutableResults

    /**
     * A search still running will overwrite this error when it finishes.
     */
    fun onResultsError(error: ErrorResult) {
        mutableResults.value = error
    }

    fun search(word: String) {
        viewModelScope.launch {
            mutableResults.value = ChatLoading()
            try {
                val result = withContext(Dispatchers.IO) { WordDefinitionRequest(word).execute() }
                mutableResults.value = if (result is w3.ApiResult.Success) SuccessResult(result.value) else ErrorResult(result.message ?: "")
                // This is logged after the assignment, so it shows the mapped state rather than
                // the raw response.
                CommonUtils.logMessage("WordSearchFragment", "Success -> ${mutableResults.value}")
            } catch (e: Exception) {
                mutableResults.value = ErrorResult(e.message ?: "")
                CommonUtils.logMessage("WordSearchFragment", "Error -> ${e.message}")
            }
        }
    }
}
