/*
 * Two routing checks through AppStart.launchAndLand, which gives the activity the launch lands on:
 * the language screen on a first run, and the home screen after Jobs.returning().
 */
package com.ai.languagetranslator

import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Start-up and routing from the launcher activity. */
class StartUpTest : PhoneTest() {

    @Test
    fun firstRunLandsOnTheLanguageScreen() {
        assertEquals(LanguageAppActivity::class.java, AppStart.launchAndLand().javaClass)
    }

    @Test
    fun laterRunLandsOnTheHomeScreen() {
        // Has to run before the launch so the later-run route is taken.
        Jobs.returning()
        assertEquals(MainActivity::class.java, AppStart.launchAndLand().javaClass)
    }
}
