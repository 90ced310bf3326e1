/*
 * Runs a first start: Jobs.returning is not called, so the app lands on the language screen.
 * Choosing the first language and tapping the confirm control opens onboarding. The test checks
 * its three pages, that system back does not leave, that the back label appears from page two, and
 * that on the last page next reads "get started" and opens MainActivity.
 */
package com.ai.languagetranslator

import android.view.View
import com.ai.languagetranslator.Jobs.idle
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import com.ai.languagetranslator.feature_translator.presentation.on_boarding_screen.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Onboarding, reached on the first run after the language screen. */
class OnBoardingTest : PhoneTest() {

    @Test
    fun threePagesThenHome() {
        val language = AppStart.launchAndLand() as LanguageAppActivity
        // A language is chosen first, so the confirm tap that follows has a selection.
        Jobs.row(language.binding.rvLanguages, 0).performClick()
        val onBoarding = Jobs.open<OnBoardingActivity>(language, language.binding.toolbar.rlSelected)
        val binding = onBoarding.mBinding
        assertEquals(3, binding.vpTutorial.adapter!!.itemCount)
        // On the first page there is nowhere to go back to, so the back label is hidden but keeps
        // its space.
        assertEquals(View.INVISIBLE, binding.tvBack.visibility)

        // System back stays on onboarding.
        onBoarding.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(onBoarding.isFinishing)

        binding.tvNext.performClick()
        idle()
        // One tap on next moves the pager from page 0 to page 1.
        assertEquals(1, binding.vpTutorial.currentItem)
        assertEquals(View.VISIBLE, binding.tvBack.visibility)
        binding.tvNext.performClick()
        idle()
        // On the third and last page the next label turns into the get-started text.
        assertEquals(onBoarding.getString(R.string.get_started), binding.tvNext.text.toString())
        // The last tap starts home instead of turning the page.
        val intent = Jobs.click(onBoarding, binding.tvNext)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
    }
}
