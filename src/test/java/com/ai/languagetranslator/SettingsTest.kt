/*
 * Drives the settings screen, opened from the home toolbar. One test clicks each entry and checks
 * where it leads, then returns a recreate result from the language screen and expects the main
 * activity to start. The other rates through the rate dialog with 5 and then 2 stars and checks
 * which destination each rating opens.
 */
package com.ai.languagetranslator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import com.ai.languagetranslator.Jobs.idle
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen, opened from the home screen. */
class SettingsTest : PhoneTest() {

    /**
     * Shared opener: home first, then settings through the toolbar.
     */
    private fun settings(): Activity {
        val home = Jobs.home()
        return Jobs.open<Activity>(home, home.binding.toolbar.rlSetting)
    }

    @Test
    fun eachEntryActs() {
        val settings = settings()
        // Each entry's expected target is one of three things: a load_fragment name, an activity
        // class name, or, for sharing, the chooser action.
        val screens = mapOf(
            R.id.rlPremium to PremiumActivity::class.java.name, R.id.rlSaved to "chat_fragment",
            R.id.rlFeedback to "feedback_fragment", R.id.rlPrivacyPolicy to "privacy_policy_fragment",
            R.id.rlShareApp to Intent.ACTION_CHOOSER,
        )
        for ((id, screen) in screens) {
            val intent = Jobs.click(settings, settings.requireViewById(id))
            // Tries the load_fragment extra first, then the component class, then the action; the
            // share intent has neither of the first two, so its action is compared.
            assertEquals(screen, intent.getStringExtra("load_fragment") ?: intent.component?.className ?: intent.action)
        }

        // The app language screen answers for a restart in the chosen language.
        val language = Jobs.click(settings, settings.requireViewById(R.id.rlAppLanguage))
        assertEquals(LanguageAppActivity::class.java.name, language.component!!.className)
        // Delivers RESULT_OK with recreate=true as the language screen's answer; the settings must
        // then start MainActivity.
        shadowOf(settings).receiveResult(language, Activity.RESULT_OK, Intent().putExtra("recreate", true))
        idle()
        assertEquals(MainActivity::class.java.name, Jobs.started(settings)!!.component!!.className)
    }

    @Test
    fun rateDialogSendsHighRatingsToTheStoreAndLowOnesToFeedback() {
        val settings = settings()
        // Five stars must open the store details URI for this package, and two stars the feedback
        // fragment.
        for ((stars, opened) in listOf(5f to "market://details?id=${settings.packageName}", 2f to "feedback_fragment")) {
            // The dialog is reopened each time round, and getLatestDialog picks the one just
            // shown.
            settings.requireViewById<View>(R.id.rlRateUs).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<RatingBar>(R.id.ratingBar)!!.rating = stars
            val intent = Jobs.click(settings, dialog.findViewById(R.id.btnSubmit)!!)
            // Compares the load_fragment extra, or the intent's data string when there is none.
            assertEquals(opened, intent.getStringExtra("load_fragment") ?: intent.dataString)
        }
    }
}
