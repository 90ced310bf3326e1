/*
 * Handles three click actions on the dictionary screen, chosen by a type code. Code 0 goes back
 * through the activity's back-press dispatcher, code 1 runs a word search from the input field,
 * and any other code stops speech. The search path matches UrlEditorActionListener's handling of
 * the keyboard Done action.
 */
package app.conversation

import android.view.inputmethod.InputMethodManager
import android.view.View
import app.billing.CommonUtils
import app.model.state.ErrorResult
import app.extensions.hide
import app.extensions.show

internal class DictionarySearchClickListener(
    private val owner: DictionaryFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                owner.mContext.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val query = owner.mBinding.inputText.text.toString().trim()
                if (query.isNotEmpty()) {
                    // The progress indicator is shown and the keyboard hidden before the
                    // connectivity check. When offline, the indicator is hidden again and the
                    // error is both pushed to the view model and shown as a toast.
                    owner.mBinding.progress.show()
                    owner.mContext.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(owner.mBinding.inputText.windowToken, 0)
                    if (owner.translationService.isConnected()) {
                        owner.wordViewModel.search(query)
                    } else {
                        owner.mBinding.progress.hide()
                        owner.wordViewModel.onResultsError(
                            ErrorResult("No Internet Connection")
                        )
                        CommonUtils.showToast(
                            owner.mContext,
                            "No Internet Connection"
                        )
                    }
                } else {
                    CommonUtils.showToast(
                        owner.mContext,
                        "Enter Something to search"
                    )
                }
            }
            else -> {
                owner.aiViewModel.stopSpeech()
            }
        }
    }
}
