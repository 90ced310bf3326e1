package com.ai.languagetranslator

import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J1: start-up and routing from the launcher activity. */
class StartUpTest : PhoneTest() {

    @Test
    fun firstRunLandsOnTheLanguageScreen() {
        assertEquals(LanguageAppActivity::class.java, AppStart.launchAndLand().javaClass)
    }

    @Test
    fun laterRunLandsOnTheHomeScreen() {
        // A returning user, with the session modes an earlier run's remote values left.
        RuntimeEnvironment.getApplication().getSharedPreferences("TRANSLATOR_PREF", 0).edit()
            .putBoolean("isNewUser", false).putInt("LangSessionValue", 1)
            .putInt("OnBoardingSessionValue", 1).commit()
        assertEquals(MainActivity::class.java, AppStart.launchAndLand().javaClass)
    }
}
