/*
 * Drives the conversation screen from the home tile, with the microphone already allowed and
 * Spanish (es-ES) picked as the target language through the language picker. Each mic tap starts a
 * recogniser that Jobs.hear answers with a phrase. The test checks the language the recogniser was
 * started with, and that each answer becomes one message holding the heard text and its
 * translation. Both rows are then swiped away through SwipeToDeleteCallback, and the empty-state
 * layout must show.
 */
package com.ai.languagetranslator

import android.Manifest
import android.app.Activity
import android.speech.RecognizerIntent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.conversation.ConversationFragment
import app.conversation.SwipeToDeleteCallback
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live conversation, from the home screen's conversation tile. */
class ConversationTest : PhoneTest() {

    /**
     * Restores CommonUtils' source and target languages after the test, so the Spanish picked here
     * does not carry into later tests.
     */
    @get:Rule
    val languages = Jobs.KeepLanguages()

    @Test
    fun eachMicListensInItsOwnLanguageAndAddsABubbleTranslatedForTheOther() {
        // Granted before any tap, so a mic tap can start the recogniser straight away; hear() only
        // looks at activities started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = Jobs.home()
        val screen = Jobs.open<Activity>(home, home.binding.layoutConversation)
        val page = Jobs.fragment<ConversationFragment>(screen)
        Jobs.pick(screen, page.mBinding.rlTargetLanguage, "TargetLang", "es-ES")

        page.mBinding.rlMicSource.performClick()
        // Half a second of looper time lets the click's posted work start the recogniser before
        // hear() peeks at it.
        Jobs.idle(500)
        assertEquals("en-US", Jobs.hear(screen, "Good morning").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Polls until the message list reaches this size; Jobs.waitFor gives up after 300 rounds
        // of looper time and real sleeps.
        Jobs.waitFor { page.messages.size == 1 }
        page.mBinding.rlMicTarget.performClick()
        Jobs.idle(500)
        assertEquals("es-ES", Jobs.hear(screen, "Buenos días").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        Jobs.waitFor { page.messages.size == 2 }
        // trim() drops whitespace around the translated text, so only the words are compared.
        assertEquals(listOf("Good morning" to "Buenos días", "Buenos días" to "Good morning"),
            page.messages.map { it.sourceText to it.targetText.trim() })

        // Swiping both bubbles away leaves the list empty, not one hidden bubble.
        val list = page.mBinding.rvChat
        repeat(2) {
            // Position 0 is swiped both times, because after the first removal the remaining
            // bubble moves up to 0. Each round first waits for the adapter to catch up with the
            // messages, then lays the list out at 1080x1920 so a view holder exists for that
            // position.
            Jobs.waitFor { page.adapter.currentList.size == page.messages.size }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            SwipeToDeleteCallback(page).onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        }
        Jobs.waitFor { page.adapter.currentList.isEmpty() }
        assertEquals(0, page.adapter.currentList.size)
        // An empty list must also show the no-data layout.
        assertEquals(View.VISIBLE, page.mBinding.noDataLayout.visibility)
    }
}
