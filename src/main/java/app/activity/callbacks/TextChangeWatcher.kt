/*
 * Routes each text-change callback by the integer kind to one handler, which casts target to the
 * screen or widget type that kind expects. onTextChanged serves kinds 0, 1, 2, 4 and 5, while
 * afterTextChanged serves kind 3 and any kind outside 0 to 5; beforeTextChanged does nothing. A
 * target whose type does not match its kind throws ClassCastException on the first change. Kinds 0
 * and 1 run the same logic on two different activity types.
 */
package app.activity.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.conversation.DictionaryFragment
import app.conversation.TranslationFragment
import app.util.ViewUtils
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity
import com.google.android.material.search.SearchView
import com.yandex.div.core.view2.divs.widgets.DivInputView

/**
 * TextWatcher shared by several screens; [kind] selects how [target] reacts to text changes.
 */
class TextChangeWatcher(
    val target: Any,
    val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Kind 3 and unknown kinds do nothing here and act only after the change. Null text
        // becomes "" for kinds 0 and 1.
        when (kind) {
            0 -> {
                handleChangeTextSearch(s ?: "", start, count)
            }
            1 -> {
                handleChangeTextSearchSeven(s ?: "", start, count)
            }
            2 -> handleTextChangeedDictionary(s)
            4 -> handleChangeFilterLanguage(s, start, count)
            5 -> handleQueryTextChanged(s)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0, 1, 2 -> Unit
            3 -> handleTextChangedTranslation(s?.length ?: 0)
            4, 5 -> Unit
            // Any other kind forwards the text to the div input's listeners
            else -> {
                // Any kind outside 0 to 5 therefore needs a DivInputView target, or this cast
                // throws.
                for (listener in (target as DivInputView).q) {
                    listener.invoke(s)
                }
            }
        }
    }

    // Search and filter change handlers
    private fun handleChangeTextSearch(text: CharSequence, start: Int, count: Int) {
        val activity = target as LanguageAppActivity
        // The passed text is ignored and etSearch is read again, trimmed. For example, "  " trims
        // to "", which hides the cancel icon and filters with "". Both branches filter with the
        // same query; only the icon's visibility differs.
        if (activity.binding.etSearch.text.toString().trim().isNotEmpty()) {
            ViewUtils.show(activity.binding.ivCancelSearch)
            activity.adapter.filter(activity.binding.etSearch.text.toString().trim())
        } else {
            ViewUtils.hide(activity.binding.ivCancelSearch)
            activity.adapter.filter(activity.binding.etSearch.text.toString().trim())
        }
    }

    private fun handleChangeTextSearchSeven(text: CharSequence, start: Int, count: Int) {
        val activity = target as LanguageTranslateActivity
        if (activity.binding.etSearch.text.toString().trim().isNotEmpty()) {
            ViewUtils.show(activity.binding.ivCancelSearch)
            activity.adapter.filter(activity.binding.etSearch.text.toString().trim())
        } else {
            ViewUtils.hide(activity.binding.ivCancelSearch)
            activity.adapter.filter(activity.binding.etSearch.text.toString().trim())
        }
    }

    private fun handleChangeFilterLanguage(text: CharSequence?, start: Int, count: Int) {
        val searchView = target as SearchView
        // The !! throws NullPointerException on null text. Empty text sets GONE.
        searchView.m.visibility = if (text!!.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleQueryTextChanged(text: CharSequence?) {
        val searchView = target as androidx.appcompat.widget.SearchView
        // The query text is copied first, so the emptiness check and the calls below see the
        // current text.
        searchView.a0 = searchView.r.text
        val empty = TextUtils.isEmpty(searchView.a0)
        searchView.x(!empty)
        var visibility = View.GONE
        // The voice button becomes visible only when W is true, P is false and the text is empty.
        // In every other case it stays GONE.
        if (searchView.W && !searchView.P && empty) {
            searchView.w.visibility = View.GONE
            visibility = View.VISIBLE
        }
        // requireViewById throws if the view holds no search_voice_btn id.
        searchView.requireViewById<View>(androidx.appcompat.R.id.search_voice_btn).visibility = visibility
        searchView.t()
        searchView.w()
        text!!.toString()
    }

    private fun handleTextChangedTranslation(length: Int) {
        val fragment = target as TranslationFragment
        // The length comes from afterTextChanged, where null text counts as 0.
        if (length != 0) {
            ViewUtils.hide(fragment.binding.clPasteOrSpeak)
            ViewUtils.show(fragment.binding.layoutBtnTranslate)
            ViewUtils.show(fragment.binding.layoutClearCopySpeak)
            // This keeps the cursor at the end of the input after each change.
            fragment.binding.etInput.setSelection(fragment.binding.etInput.text.length)
        } else {
            ViewUtils.show(fragment.binding.clPasteOrSpeak)
            ViewUtils.hide(fragment.binding.layoutBtnTranslate)
            ViewUtils.hide(fragment.binding.rlTranslatedResult)
            ViewUtils.show(fragment.binding.adFrame)
            ViewUtils.hide(fragment.binding.layoutClearCopySpeak)
        }
    }

    private fun handleTextChangeedDictionary(text: CharSequence?) {
        val fragment = target as DictionaryFragment
        // The list is hidden on every change but keeps its layout space. The progress view is
        // hidden only for null or empty text and is left unchanged otherwise.
        fragment.mBinding.rvDictionary.visibility = View.INVISIBLE
        if (text.isNullOrEmpty()) {
            ViewUtils.hide(fragment.mBinding.progress)
        }
    }
}
