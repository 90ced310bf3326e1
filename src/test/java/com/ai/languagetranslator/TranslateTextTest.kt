/*
 * Translates typed text from the home screen's translate tile. The first test sets Spanish as the
 * target and checks the empty-input toast and the translated text. It then checks the history row
 * stored in ChatHistoryDao and that the result stays visible afterwards. The second test keeps the
 * default pair, which the service fails on, and checks the failure hint, the empty text and the
 * disabled field.
 */
package com.ai.languagetranslator

import android.app.Activity
import android.view.View
import app.conversation.TranslationFragment
import app.database.chat.ChatHistoryDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowToast

/** Text translation, from the home screen's translate tile. */
class TranslateTextTest : PhoneTest() {

    /**
     * JUnit applies this rule around each test in the class.
     */
    @get:Rule
    val languages = Jobs.KeepLanguages()

    @Test
    fun goodMorningIsTranslatedToSpanishAndItsHistoryRowCarriesThatTranslation() {
        val home = Jobs.home()
        val screen = Jobs.open<Activity>(home, home.binding.layoutTrans)
        val page = Jobs.fragment<TranslationFragment>(screen)
        // Picks es-ES under the "TargetLang" key through the target-language row; the label must
        // then read Spanish.
        Jobs.pick(screen, page.binding.rlTargetLanguage, "TargetLang", "es-ES")
        assertEquals("Spanish", page.binding.tvTargetLanguage.text.toString())

        page.binding.itTranslate.performClick()
        // With no source text the tap only shows this toast.
        assertEquals("Nothing to Translate", ShadowToast.getTextOfLatestToast())

        page.binding.etSourceText.setText("Good morning")
        page.binding.itTranslate.performClick()
        // The translation arrives asynchronously, so the field is polled until it is not blank.
        Jobs.waitFor { page.binding.etTranslatedText.text.isNotBlank() }
        assertEquals("Buenos días", page.binding.etTranslatedText.text.toString().trim())

        val dao = get<ChatHistoryDao>(ChatHistoryDao::class.java)
        // Queries again on every call, taking the first value the conversation flow emits.
        val rows = { runBlocking { dao.getAllConversations().first() } }
        Jobs.waitFor { rows().isNotEmpty() }
        // Exactly one row is stored, pairing the source text with the trimmed translation.
        assertEquals(listOf("Good morning" to "Buenos días"), rows().map { it.sourceText to it.targetText.trim() })
        // Storing the row does not take the translation off the screen.
        Jobs.idle()
        assertEquals(View.VISIBLE, page.binding.rlTranslatedResult.visibility)
    }

    @Test
    fun aPairTheServiceLacksShowsTheFailureHint() {
        // English to the default Arabic: the translation service has no such pair.
        val home = Jobs.home()
        val page = Jobs.fragment<TranslationFragment>(Jobs.open<Activity>(home, home.binding.layoutTrans))
        page.binding.etSourceText.setText("Good morning")
        page.binding.itTranslate.performClick()
        // A failure shows as a hint starting "Failed Translating", while the text stays empty and
        // the field is disabled.
        assertTrue(Jobs.waitFor { page.binding.etTranslatedText.hint?.startsWith("Failed Translating") == true })
        assertEquals("", page.binding.etTranslatedText.text.toString())
        assertFalse(page.binding.etTranslatedText.isEnabled)
    }
}
