/*
 * Runs a dictionary word search when the keyboard's Done action fires in the input field. It uses
 * the same progress, keyboard-hiding and offline handling as the search click listener.
 */
package app.conversation

import android.view.inputmethod.InputMethodManager
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.billing.CommonUtils
import app.model.state.ErrorResult
import app.extensions.hide
import app.extensions.show

internal class UrlEditorActionListener(private val fragment: DictionaryFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done is consumed and returns true even for an empty query, which does nothing here and
        // shows no toast. Every other action returns false, so the editor's default handling still
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val query = fragment.mBinding.inputText.text.toString().trim()
            if (query.isNotEmpty()) {
                fragment.mBinding.progress.show()
                fragment.mContext.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(fragment.mBinding.inputText.windowToken, 0)
                if (fragment.translationService.isConnected()) {
                    fragment.wordViewModel.search(query)
                } else {
                    fragment.mBinding.progress.hide()
                    fragment.wordViewModel.onResultsError(
                        ErrorResult("No Internet Connection")
                    )
                    CommonUtils.showToast(
                        fragment.mContext,
                        "No Internet Connection"
                    )
                }
            }
            return true
        }
        return false
    }
}
