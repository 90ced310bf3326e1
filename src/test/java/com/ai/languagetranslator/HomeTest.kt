/*
 * Opens home for a returning user. It checks that the language labels show CommonUtils' source and
 * target languages and that the swap button exchanges them. It then taps each entry and compares
 * what the started intent names against the expected screen. It also checks that paste with
 * nothing copied shows a toast and starts nothing, and that back shows an exit dialog, whose first
 * action finishes the activity.
 */
package com.ai.languagetranslator

import android.view.View
import com.ai.languagetranslator.Jobs.idle
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import app.billing.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home hub, where a returning user lands. */
class HomeTest : PhoneTest() {

    /**
     * Restores CommonUtils' languages after the test, since the swap below exchanges them.
     */
    @get:Rule
    val languages = Jobs.KeepLanguages()

    @Test
    fun labelsSwapAndEachEntryOpensItsScreen() {
        val home = Jobs.home()
        val b = home.binding
        // The expected labels are read from CommonUtils rather than written out, so the test holds
        // for whatever languages the app starts with.
        val source = CommonUtils.sourceLang.langName
        val target = CommonUtils.targetLang.langName
        assertEquals(listOf(source, target), listOf(b.tvSourceLanguage.text.toString(), b.tvTargetLanguage.text.toString()))
        b.ivSwitch.performClick()
        assertEquals(listOf(target, source), listOf(b.tvSourceLanguage.text.toString(), b.tvTargetLanguage.text.toString()))

        // Maps each entry view to a description of the screen it should open; the three forms
        // match the three cases resolved in the loop below.
        val screens = mapOf(
            b.rlSourceLanguage to LanguageTranslateActivity::class.java.name + " Translate From",
            b.rlTargetLanguage to LanguageTranslateActivity::class.java.name + " Translate To",
            b.layoutTrans to "translation_fragment", b.layoutCamera to "camera_fragment",
            b.layoutConversation to "conversation_fragment", b.layoutMore to "more_fragment",
            b.toolbar.rlSetting to "setting_fragment",
            b.toolbar.rlPremium to PremiumActivity::class.java.name,
            b.toolbar.rlAiTrans to AiCharacterActivity::class.java.name,
            b.layoutAiChat to AiCharacterActivity::class.java.name,
        )
        for ((entry, screen) in screens) {
            // Jobs.click skips permission-request intents, so an entry that asks for a permission
            // first still yields its real screen.
            val intent = Jobs.click(home, entry)
            // The screen is resolved in order: a load_fragment extra names the fragment itself;
            // any HomeEvent extra counts as the translation screen; otherwise the component's
            // class name is joined by a space to an optional title extra. For example, the
            // source-language entry gives the class name plus " Translate From", while
            // PremiumActivity, with no title, gives its class name alone.
            val opened = intent.getStringExtra("load_fragment") ?: intent.getStringExtra("HomeEvent")?.let { "translation_fragment" }
                ?: listOfNotNull(intent.component!!.className, intent.getStringExtra("title")).joinToString(" ")
            assertEquals(screen, opened)
        }
    }

    @Test
    fun pasteWithNothingCopiedToastsAndBackAsksBeforeLeaving() {
        val home = Jobs.home()
        home.binding.layoutPast.performClick()
        idle()
        assertEquals("No copied text exist", ShadowToast.getTextOfLatestToast())
        // started returns null once the queue holds nothing but permission requests, so no screen
        // was opened.
        assertEquals(null, Jobs.started(home))

        // Goes through the dispatcher, so any callback registered on the activity handles back.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Until the dialog is answered, the activity keeps running.
        assertFalse(home.isFinishing)
        // The exit dialog's first action (id 2131362227) leaves the app.
        dialog.findViewById<View>(2131362227)!!.performClick()
        assertTrue(home.isFinishing)
    }
}
