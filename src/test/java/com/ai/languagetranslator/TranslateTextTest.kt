package com.ai.languagetranslator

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

/** J6: text translation, from the home screen's translate tile. */
class TranslateTextTest : PhoneTest() {

    @get:Rule
    val languages = Jobs13.KeepLanguages()

    @Test
    fun goodMorningIsTranslatedToSpanishAndItsHistoryRowCarriesThatTranslation() {
        val home = Jobs13.home()
        val screen = Jobs13.open(home, home.binding.layoutTrans)
        val page = Jobs13.shown<TranslationFragment>(screen)
        page.binding.rlTargetLanguage.performClick()
        Jobs13.pick(screen, "TargetLang", "es-ES")
        assertEquals("Spanish", page.binding.tvTargetLanguage.text.toString())

        page.binding.itTranslate.performClick()
        assertEquals("Nothing to Translate", ShadowToast.getTextOfLatestToast())

        page.binding.etSourceText.setText("Good morning")
        page.binding.itTranslate.performClick()
        Jobs13.await { page.binding.etTranslatedText.text.isNotBlank() }
        assertEquals("Buenos días", page.binding.etTranslatedText.text.toString().trim())

        val dao = get<ChatHistoryDao>(ChatHistoryDao::class.java)
        val rows = { runBlocking { dao.getAllConversations().first() } }
        Jobs13.await { rows().isNotEmpty() }
        assertEquals(listOf("Good morning" to "Buenos días"), rows().map { it.sourceText to it.targetText.trim() })
        // Storing the row does not take the translation off the screen.
        Jobs13.idle()
        assertEquals(View.VISIBLE, page.binding.rlTranslatedResult.visibility)
    }

    @Test
    fun aPairTheServiceLacksShowsTheFailureHint() {
        // English to the default Arabic: the translation service has no such pair.
        val home = Jobs13.home()
        val page = Jobs13.shown<TranslationFragment>(Jobs13.open(home, home.binding.layoutTrans))
        page.binding.etSourceText.setText("Good morning")
        page.binding.itTranslate.performClick()
        assertTrue(Jobs13.await { page.binding.etTranslatedText.hint?.startsWith("Failed Translating") == true })
        assertEquals("", page.binding.etTranslatedText.text.toString())
        assertFalse(page.binding.etTranslatedText.isEnabled)
    }
}
