package com.ai.languagetranslator

import app.conversation.DictionaryFragment
import app.model.state.ChatEmpty
import app.model.state.ErrorResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J11: the dictionary, opened from home → more. */
class DictionaryTest : PhoneTest() {

    private fun dictionary(): DictionaryFragment {
        val more = Jobs15b.more()
        more.binding.rlSearchWord.performClick()
        return Jobs15b.fragment(Jobs15b.next(more.requireActivity()))
    }

    private fun DictionaryFragment.search(word: String) {
        mBinding.inputText.setText(word)
        mBinding.button.performClick()
    }

    @Test
    fun houseThenAnUnknownWord() {
        val dictionary = dictionary()
        val screen = dictionary.requireActivity()
        dictionary.search("house")
        assertTrue(Jobs15b.waitFor { Jobs15b.texts(screen).any { "dwelling" in it } })
        // The word's row: the word (besides the input) and a part of speech.
        assertEquals(2, Jobs15b.texts(screen).count { it == "house" })
        assertTrue("noun" in Jobs15b.texts(screen))

        dictionary.search("qzxvw")
        assertTrue(Jobs15b.waitFor { dictionary.wordViewModel.results.value is ErrorResult })
        assertFalse(dictionary.mBinding.progress.isShown)
        assertFalse(Jobs15b.texts(screen).any { "dwelling" in it })
    }

    @Test
    fun aBlankWordIsNotLookedUp() {
        val dictionary = dictionary()
        dictionary.search("   ")
        Jobs15b.idle()
        assertEquals("Enter Something to search", ShadowToast.getTextOfLatestToast())
        assertTrue(dictionary.wordViewModel.results.value is ChatEmpty)
        assertFalse(dictionary.mBinding.progress.isShown)
    }
}
