package com.ai.languagetranslator

import app.conversation.TranslationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J7: listening to a text, from the translation screen's speak button. */
class ListenTest : PhoneTest() {

    @Test
    fun aLongTextIsSpokenInChunksOfWholeWordsWhileTheIconShowsPlaying() {
        val home = Jobs13.home()
        val screen = Jobs13.open(home, home.binding.layoutTrans)
        val page = Jobs13.shown<TranslationFragment>(screen)
        val speak = page.binding.speakButton
        speak.performClick()
        assertEquals(screen.getString(R.string.no_text_to_speech), ShadowToast.getTextOfLatestToast())

        val text = "The quick brown fox jumps over the lazy dog near the riverbank while children play. ".repeat(4).trim()
        page.binding.etSourceText.setText(text)
        speak.performClick()
        val speech = page.getConversationViewModel()
        val played = sortedSetOf<Int>()
        var iconPlaying = false
        Jobs13.await {
            speech.player?.let { if (it.isPlaying) { played += speech.index; iconPlaying = iconPlaying || (speak.isSelected && speak.isEnabled) } }
            played.isNotEmpty() && !speak.isSelected
        }
        val chunks = speech.queue!!
        assertEquals(text, chunks.joinToString(""))
        assertTrue(chunks.toString(), chunks.size in 3..4 && chunks.all { it.length <= 150 })
        assertTrue(chunks.toString(), chunks.drop(1).all { it.startsWith(" ") })
        assertEquals(chunks.indices.toSortedSet(), played)
        assertTrue(iconPlaying)
        assertFalse(speak.isSelected)
        assertTrue(speak.isEnabled)
    }
}
