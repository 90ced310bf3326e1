/*
 * Puts a non-empty string into the dictionary input field and starts a word search for it. Empty
 * strings are ignored.
 */
package app.conversation

class SetInputTextContinuation(private val fragment: DictionaryFragment) {

    operator fun invoke(str: String) {
        if (str.isNotEmpty()) {
            fragment.mBinding.inputText.setText(str)
            fragment.wordViewModel.search(str)
        }
    }
}
