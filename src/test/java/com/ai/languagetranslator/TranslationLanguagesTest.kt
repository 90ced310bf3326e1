/*
 * Opens the translation-language picker from home's source box and checks that the current source
 * row carries the marking drawable. Tapping the current target is refused with a toast and the
 * picker stays open. A language that is neither source nor target is then found by search, chosen,
 * and its result handed back to home, whose source label must change to it.
 */
package com.ai.languagetranslator

import android.app.Activity
import app.billing.CommonUtils
import com.ai.languagetranslator.Jobs.idle
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The translation-language picker, opened from the home screen's source box. */
class TranslationLanguagesTest : PhoneTest() {

    @get:Rule
    val languages = Jobs.KeepLanguages()

    @Test
    fun theSourceIsMarkedTheTargetRefusedAndAnotherTakenHome() {
        val home = Jobs.home()
        val request = Jobs.click(home, home.binding.rlSourceLanguage)
        // Jobs.open takes the request intent that the click produced and gives back the picker
        // activity.
        val picker = Jobs.open<LanguageTranslateActivity>(request)
        val rows = picker.binding.rvLanguages
        // The adapter index of the current source language, found by langSymbol.
        val source = picker.adapter.currentList.indexOfFirst { it.langSymbol == CommonUtils.sourceLang.langSymbol }
        // The picker's adapter marks a row with drawable 2131231572.
        assertEquals(2131231572, shadowOf(Jobs.row(rows, source).background).createdFromResId)

        // The target language can't be the source too.
        val target = picker.adapter.currentList.indexOfFirst { it.langSymbol == CommonUtils.targetLang.langSymbol }
        // Tapping the current target row must be refused with a toast while the picker stays open.
        Jobs.row(rows, target).performClick()
        idle()
        assertEquals("Source and target languages must be different. Please make another selection.", ShadowToast.getTextOfLatestToast())
        assertFalse(picker.isFinishing)

        // The first listed language that is neither the source nor the target.
        val other = picker.adapter.currentList.first { it.langSymbol != CommonUtils.sourceLang.langSymbol && it.langSymbol != CommonUtils.targetLang.langSymbol }
        picker.binding.etSearch.setText(other.langName)
        // Typing its name must filter the list down to exactly that one entry, so row 0 is it.
        assertTrue(Jobs.waitFor { picker.adapter.currentList.map { it.langName } == listOf(other.langName) })
        Jobs.row(rows, 0).performClick()
        idle()
        // Passes the picker's stored result code and intent back to home through its shadow.
        shadowOf(home).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(other.langName, home.binding.tvSourceLanguage.text.toString())
    }
}
