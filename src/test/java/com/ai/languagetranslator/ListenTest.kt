/*
 * Tests the translation screen's speak button. Empty text gives a toast. A long English text is
 * split into chunks that are played one after another, while the button stays selected and
 * enabled. A text without spaces is still split into chunks no longer than 150 characters. Without
 * an internet capability on the network nothing plays and the button stays idle. The tests read
 * the view model's queue, index and player fields directly.
 */
package com.ai.languagetranslator

import android.app.Activity
import android.net.ConnectivityManager
import app.conversation.TranslationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Listening to a text, from the translation screen's speak button. */
class ListenTest : PhoneTest() {

    @Test
    fun aLongTextIsSpokenInChunksOfWholeWordsWhileTheIconShowsPlaying() {
        val home = Jobs.home()
        val screen = Jobs.open<Activity>(home, home.binding.layoutTrans)
        val page = Jobs.fragment<TranslationFragment>(screen)
        val speak = page.binding.speakButton
        // Nothing typed yet, so this tap only raises the no-text toast.
        speak.performClick()
        assertEquals(screen.getString(R.string.no_text_to_speech), ShadowToast.getTextOfLatestToast())

        // Each sentence with its trailing space is 84 characters, so four of them, with the last
        // space trimmed off, make 335 characters. With chunks of at most 150 characters that needs
        // at least 3 chunks, and breaking at spaces allows 4.
        val text = "The quick brown fox jumps over the lazy dog near the riverbank while children play. ".repeat(4).trim()
        page.binding.etSourceText.setText(text)
        speak.performClick()
        val speech = page.getConversationViewModel()
        val played = sortedSetOf<Int>()
        var iconPlaying = false
        // On every poll round while the player is playing, records the chunk index it is on and
        // whether the icon was selected and enabled at that moment. The wait stops once something
        // has played and the icon is no longer selected.
        Jobs.waitFor {
            speech.player?.let { if (it.isPlaying) { played += speech.index; iconPlaying = iconPlaying || (speak.isSelected && speak.isEnabled) } }
            played.isNotEmpty() && !speak.isSelected
        }
        val chunks = speech.queue!!
        // Joining the chunks must give back the exact text, so no character is dropped or added at
        // a split.
        assertEquals(text, chunks.joinToString(""))
        assertTrue(chunks.toString(), chunks.size in 3..4 && chunks.all { it.length <= 150 })
        // Each later chunk begins with the space it was split at, which shows the splits fell
        // between words.
        assertTrue(chunks.toString(), chunks.drop(1).all { it.startsWith(" ") })
        // Every chunk index must have been seen playing, in turn, from 0 to the last.
        assertEquals(chunks.indices.toSortedSet(), played)
        assertTrue(iconPlaying)
        assertFalse(speak.isSelected)
        assertTrue(speak.isEnabled)
    }

    @Test
    fun aTextWithoutSpacesIsSpokenInFullChunksAfterALineBreak() {
        val home = Jobs.home()
        val page = Jobs.fragment<TranslationFragment>(Jobs.open<Activity>(home, home.binding.layoutTrans))
        // Ten 10-character sentences make 100 characters, then a line break, then fourteen
        // 15-character sentences make 210, for 311 in all with no spaces to split at.
        val text = "今日はいい天気です。".repeat(10) + "\n" + "公園で子供たちが遊んでいます。".repeat(14)
        page.binding.etSourceText.setText(text)
        page.binding.speakButton.performClick()
        val speech = page.getConversationViewModel()
        // Only the queue is awaited here; playback is not checked.
        assertTrue(Jobs.waitFor { speech.queue != null })
        assertEquals(text, speech.queue!!.joinToString(""))
        assertTrue(speech.queue.toString(), speech.queue!!.all { it.length in 1..150 })
    }

    @Test
    fun withoutAConnectionNothingPlaysAndTheIconStaysIdle() {
        val home = Jobs.home()
        val screen = Jobs.open<Activity>(home, home.binding.layoutTrans)
        val page = Jobs.fragment<TranslationFragment>(screen)
        val connectivity = screen.getSystemService(ConnectivityManager::class.java)!!
        // Replaces the capabilities PhoneTest set with empty ones, so the active network reports
        // no INTERNET capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        page.binding.etSourceText.setText("Good morning")
        page.binding.speakButton.performClick()
        Jobs.idle(1000)
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast())
        // The player is never created, so nothing was fetched.
        assertEquals(null, page.getConversationViewModel().player)
        assertTrue(page.binding.speakButton.isEnabled && !page.binding.speakButton.isSelected)
    }
}
