/*
 * Collects phrase-loading results for the phrases fragment. Each emitted ApiResult is stored, then
 * handled by its type. A successful ResponsePhrases with non-null categories is submitted to the
 * fragment's adapter, and every other outcome is only logged.
 */
package app.conversation

import android.widget.ProgressBar
import app.billing.CommonUtils
import app.model.state.ApiResult
import app.model.state.ChatEmpty
import app.model.state.ChatLoading
import app.model.state.ErrorResult
import app.model.state.SuccessResult
import app.utils.ViewUtils
import com.ai.languagetranslator.feature_translator.domain.model.ResponsePhrases

class PhrasesStateCollector(private val phrasesFragment: PhrasesFragment) :
    suspend (ApiResult<*>) -> Unit {
    /**
     * state is assigned on each invoke before invokeSuspend reads it. Calling invokeSuspend before
     * the first invoke throws UninitializedPropertyAccessException.
     */
    private lateinit var state: ApiResult<*>

    override suspend fun invoke(value: ApiResult<*>) {
        state = value
        invokeSuspend()
    }

    /**
     * Success and error hide the progress bar. Empty and loading leave it as it is.
     */
    fun invokeSuspend() {
        // Any ApiResult subtype not listed here matches no branch and is ignored.
        when (state) {
            is ErrorResult -> {
                ViewUtils.hide(phrasesFragment.mBinding.i as ProgressBar)
                val errorMessage = (state as ErrorResult).message
                CommonUtils.logMessage(
                    "PhrasesFragment",
                    "Error -> " + errorMessage + "  " + errorMessage
                )
            }

            is SuccessResult<*> -> {
                ViewUtils.hide(phrasesFragment.mBinding.i as ProgressBar)
                // A null value or null categories leaves the list as it was, while the progress
                // bar is still hidden.
                val responsePhrases = (state as SuccessResult<*>).value as ResponsePhrases?
                responsePhrases?.let {
                    val categories = it.categories
                    if (categories != null) {
                        phrasesFragment.phrasesAdapter.submitList(categories)
                        CommonUtils.logMessage("PhrasesFragment", "Success -> " + categories.size)
                    }
                }
            }

            is ChatEmpty -> {
                CommonUtils.logMessage("PhrasesFragment", "Idle ->")
            }

            is ChatLoading -> {
                CommonUtils.logMessage("PhrasesFragment", "Loading ->")
            }
        }
    }
}
