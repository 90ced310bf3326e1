/*
 * Checks the app-language screen both from the first run's landing screen and from settings.
 * Choosing a language stores its code under "languageName". The screen that opens next has that
 * locale in its configuration. When the screen is opened from settings, it marks the stored
 * language and returns RESULT_OK with "recreate".
 */
package com.ai.languagetranslator

import android.app.Activity
import android.view.View
import com.ai.languagetranslator.Jobs.idle
import com.ai.languagetranslator.Jobs.prefs
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Choosing the app language, from the first run's landing screen. */
class AppLanguageTest : PhoneTest() {

    @Test
    fun chosenLanguageIsKeptAndTheNextScreenIsInIt() {
        val screen = AppStart.launchAndLand() as LanguageAppActivity
        screen.binding.etSearch.setText("fren")
        // The search filter keeps only names that match "fren", which leaves French alone in the
        // list.
        assertTrue(Jobs.waitFor { screen.adapter.currentList.map { it.langName } == listOf("French") })
        Jobs.row(screen.binding.rvLanguages, 0).performClick()
        // Only after a row is selected does the continue button appear.
        assertEquals(View.VISIBLE, screen.binding.toolbar.rlSelected.visibility)

        val next = Jobs.open<Activity>(screen, screen.binding.toolbar.rlSelected)
        assertEquals("fr", prefs().getString("languageName", null))
        // The next screen's context carries the stored code as its locale.
        assertEquals("fr", next.resources.configuration.locales[0].language)
    }

    @Test
    fun reopenedFromTheSettingsTheStoredLanguageIsMarked() {
        // Stored before home starts, as if chosen on an earlier run.
        prefs().edit().putString("languageName", "de").commit()
        val home = Jobs.home()
        val settings = Jobs.open<Activity>(home, home.binding.toolbar.rlSetting)
        val intent = Jobs.click(settings, settings.requireViewById<View>(R.id.rlAppLanguage))
        val screen = Jobs.open<LanguageAppActivity>(intent)
        val german = screen.adapter.currentList.indexOfFirst { it.langSymbol == "de" }
        val marked = Jobs.row(screen.binding.rvLanguages, german).background
        // The stored language's row has the selected background.
        assertEquals(R.drawable.shape_language_selected_bg, shadowOf(marked).createdFromResId)

        // Continuing from the settings returns to them, asking for the app to restart in the language.
        screen.binding.toolbar.rlSelected.performClick()
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(true, shadowOf(screen).resultIntent.getBooleanExtra("recreate", false))
    }
}
