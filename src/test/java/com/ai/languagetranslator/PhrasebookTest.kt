/*
 * UI tests that walk the phrasebook from the More screen into the category list, then a category's
 * phrases, then one phrase's detail, and check the detail's speak button through one speech cycle.
 * A second test checks that an error result hides the category screen's loading view. Both tests
 * begin with phrases(). Each later screen is taken as the next activity started by the one before
 * it, so every click must come before the Jobs.next that reads its result.
 */
package com.ai.languagetranslator

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.conversation.PhraseListFragment
import app.conversation.PhrasesDetailFragment
import app.conversation.PhrasesFragment
import app.conversation.PhrasesStateCollector
import app.model.state.ErrorResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The phrasebook, opened from home → more: categories, a category's phrases, a phrase's detail. */
class PhrasebookTest : PhoneTest() {

    /**
     * Taps the phrases entry on the More fragment and returns the PhrasesFragment of the activity
     * that tap started; Jobs.next reads it from More's activity, so the click has to come first.
     */
    private fun phrases(): PhrasesFragment {
        val more = Jobs.more()
        more.binding.clPhrasesTranslations.performClick()
        return Jobs.fragment(Jobs.next(more.requireActivity()))
    }

    @Test
    fun categoriesPhrasesAndDetail() {
        val categories = phrases()
        val rows = categories.mBinding.j as RecyclerView
        // The category rows fill in later; waiting for more than one child makes sure row index 1
        // exists before it is clicked.
        assertTrue(Jobs.waitFor { rows.childCount > 1 })
        assertTrue(Jobs.texts(categories.requireActivity()).containsAll(listOf("Greetings", "Travel")))

        // Row 1 opens the category whose list heads with "Travel" in the assertion below.
        rows.getChildAt(1).performClick()
        val list = Jobs.next<Activity>(categories.requireActivity())
        // The category's phrases under their letters.
        assertEquals(listOf("Back", "Travel", "A", "A ticket to the city centre, please", "B", "Bon voyage"), Jobs.texts(list).take(6))

        // In phrasesList, child 0 is the "A" letter header, so child 1 is the first phrase, "A
        // ticket to the city centre, please", which the detail checks expect.
        Jobs.fragment<PhraseListFragment>(list).mBinding.phrasesList.getChildAt(1).performClick()
        val detail = Jobs.next<Activity>(list)
        val texts = Jobs.texts(detail)
        assertTrue(texts.containsAll(listOf("A ticket to the city centre, please", "1", "Buying a ticket for a trip into town.", "1.")))

        val fragment = Jobs.fragment<PhrasesDetailFragment>(detail)
        val speak = fragment.mBinding.speakButton
        // Kept to compare by identity (!== and ===): a different current drawable means the
        // button's look changed.
        val idleLook = speak.background.current
        speak.performClick()
        // Both flags must hold at once; waitFor returns whether they did, and that result is
        // asserted.
        assertTrue(Jobs.waitFor { fragment.speechViewModel.listening.value && speak.isSelected })
        assertTrue(speak.background.current !== idleLook)   // it looks different while it speaks
        // Spoken once: when it ends the button resets, and the speech doesn't start again.
        assertTrue(Jobs.waitFor { !speak.isSelected })
        // Once the button resets, the sleep and idle leave time for any restarted speech to show
        // before the check that it stayed off.
        Thread.sleep(500)
        Jobs.idle(5000)
        assertFalse(fragment.speechViewModel.listening.value || speak.isSelected)
        assertTrue(speak.background.current === idleLook)
    }

    @Test
    fun aServerErrorStopsTheSpinner() {
        val categories = phrases()
        // Waits for the first load to hide the indicator, then forces it visible, so its hiding
        // afterwards can only come from the error result.
        Jobs.waitFor { !(categories.mBinding.i as View).isShown }
        (categories.mBinding.i as View).visibility = View.VISIBLE
        // Feeds an ErrorResult straight to the collector; runBlocking is needed because invoke
        // suspends.
        runBlocking { PhrasesStateCollector(categories).invoke(ErrorResult("HTTP 500")) }
        assertFalse((categories.mBinding.i as View).isShown)
    }
}
