/*
 * Loads phrases for a WordListViewModel. It first publishes ChatLoading, then runs PhrasesRequest
 * on the IO dispatcher. A w3.ApiResult.Success becomes SuccessResult; any other result or any
 * thrown exception becomes ErrorResult, with an empty message when none exists.
 */
package app.main2

import androidx.lifecycle.viewModelScope
import api.PhrasesRequest
import app.model.state.ChatLoading
import app.model.state.ErrorResult
import app.model.state.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun WordListViewModel.loadPhrases() {
    viewModelScope.launch {
        mutableResults.value = ChatLoading()
        try {
            val result = withContext(Dispatchers.IO) { PhrasesRequest().execute() }
            mutableResults.value = if (result is w3.ApiResult.Success) SuccessResult(result.value) else ErrorResult(result.message ?: "")
        } catch (e: Exception) {
            mutableResults.value = ErrorResult(e.message ?: "")
        }
    }
}
