/*
 * Opens the dictionary through home and then more, and runs searches by typing a word and tapping
 * the button. A known word must show its definition, its word row and its part of speech. An
 * unknown word must end in an ErrorResult with the old definition gone. A blank word must only
 * raise a toast, leaving the view model's result at ChatEmpty.
 */
package com.ai.languagetranslator

import app.conversation.DictionaryFragment
import app.model.state.ChatEmpty
import app.model.state.ErrorResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The dictionary, opened from home → more. */
class DictionaryTest : PhoneTest() {

    /**
     * Home, then the more screen's search-word entry, then the one DictionaryFragment in the
     * activity that entry starts.
     */
    private fun dictionary(): DictionaryFragment {
        val more = Jobs.more()
        more.binding.rlSearchWord.performClick()
        return Jobs.fragment(Jobs.next(more.requireActivity()))
    }

    /**
     * Typing and then tapping is the same order a user follows; the text must be set before the
     * click reads it.
     */
    private fun DictionaryFragment.search(word: String) {
        mBinding.inputText.setText(word)
        mBinding.button.performClick()
    }

    @Test
    fun houseThenAnUnknownWord() {
        val dictionary = dictionary()
        val screen = dictionary.requireActivity()
        dictionary.search("house")
        // waitFor returns false after its time runs out, so a lookup that never answers fails here
        // rather than hanging.
        assertTrue(Jobs.waitFor { Jobs.texts(screen).any { "dwelling" in it } })
        // The word's row: the word (besides the input) and a part of speech.
        assertEquals(2, Jobs.texts(screen).count { it == "house" })
        assertTrue("noun" in Jobs.texts(screen))

        // The second search replaces the first on the same screen, which is what lets the last
        // assertion look for the old definition's absence.
        dictionary.search("qzxvw")
        assertTrue(Jobs.waitFor { dictionary.wordViewModel.results.value is ErrorResult })
        // The spinner must be hidden again once the error arrives.
        assertFalse(dictionary.mBinding.progress.isShown)
        assertFalse(Jobs.texts(screen).any { "dwelling" in it })
    }

    @Test
    fun aBlankWordIsNotLookedUp() {
        val dictionary = dictionary()
        // Only spaces: the check treats this as empty input, not as a word.
        dictionary.search("   ")
        Jobs.idle()
        assertEquals("Enter Something to search", ShadowToast.getTextOfLatestToast())
        // The result stays at ChatEmpty, so no lookup was started.
        assertTrue(dictionary.wordViewModel.results.value is ChatEmpty)
        assertFalse(dictionary.mBinding.progress.isShown)
    }
}
