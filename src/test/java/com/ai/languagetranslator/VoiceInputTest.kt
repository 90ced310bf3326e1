/*
 * Voice input started from the home mic. The screen begins listening as soon as it opens, and the
 * heard phrase fills the source field. A second listen from the screen's own mic, after the audio
 * permission is granted, is cancelled and leaves the field as it was. The mic's selected state
 * marks listening.
 */
package com.ai.languagetranslator

import android.Manifest
import android.app.Activity
import android.speech.RecognizerIntent
import app.conversation.TranslationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Voice input, from the home screen's mic. */
class VoiceInputTest : PhoneTest() {

    @Test
    fun thePhraseHeardLandsInTheInputAndTheMicShowsWhileListening() {
        val home = Jobs.home()
        val screen = Jobs.open<Activity>(home, home.binding.ivSpeak)
        val page = Jobs.fragment<TranslationFragment>(screen)
        // Opening through the home mic starts listening at once, so the mic is already selected.
        assertTrue(page.binding.ivMic.isSelected)
        // Jobs.hear returns the recogniser intent the screen asked for, and the language it
        // requested must be en-US.
        val asked = Jobs.hear(screen, "Good morning")
        assertEquals("en-US", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertEquals("Good morning", page.binding.etSourceText.text.toString())
        assertFalse(page.binding.ivMic.isSelected)

        // The screen's own mic, then the recogniser is dismissed: the input stays as it was.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        page.binding.ivMic.performClick()
        assertTrue(page.binding.ivMic.isSelected)
        val again = shadowOf(screen).nextStartedActivityForResult
        // A cancelled result with no data must leave the input unchanged and clear the mic's
        // selected state.
        shadowOf(screen).receiveResult(again.intent, Activity.RESULT_CANCELED, null)
        Jobs.idle()
        assertEquals("Good morning", page.binding.etSourceText.text.toString())
        assertFalse(page.binding.ivMic.isSelected)
    }
}
