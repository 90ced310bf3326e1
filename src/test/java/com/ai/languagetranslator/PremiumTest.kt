/*
 * Opens the premium screen from the home toolbar and checks that three plan cards show, the
 * product ids come in weekly, monthly, yearly order, and the button offers the free trial. It then
 * taps the monthly card. After that, the button must read continue, the purchase log line must
 * appear, the stored purchase flag must stay false, and the screen must stay open.
 */
package com.ai.languagetranslator

import android.view.View
import app.translator.TranslatorPrefs
import com.ai.languagetranslator.Jobs.idle
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The premium screen, opened from the home screen's toolbar. */
class PremiumTest : PhoneTest() {

    @Test
    fun threePlansShownAndAPurchaseEndsUnpaid() {
        val home = Jobs.home()
        val premium = Jobs.open<PremiumActivity>(home, home.binding.toolbar.rlPremium)
        val b = premium.binding
        assertTrue(listOf(b.cvWeekly, b.cvMonthly, b.cvYearly).all { it.visibility == View.VISIBLE })
        // The ids come from the view model's products state, not from the cards.
        assertEquals(listOf("weekly_subscription", "monthly_subscription", "yearly_subscription"), premium.viewModel.products.value.productsList.map { it.productId })
        assertEquals(premium.getString(R.string.start_3_days_free_trial), b.button.text.toString())

        // A monthly card's tap buys it at once; the store ends it unpaid.
        b.cvMonthly.performClick()
        // Lets the work posted by the click and the purchase flow run before the label and log are
        // read.
        idle()
        assertEquals(premium.getString(R.string.continue_text), b.button.text.toString())
        assertTrue(ShadowLog.getLogsForTag("cvv").any { it.msg == "purchaseProduct: Subscribe Now Clicked" })
        // Reads the flag through a new TranslatorPrefs on the application, so it reflects what was
        // stored.
        assertFalse(TranslatorPrefs(RuntimeEnvironment.getApplication()).isPurchased())
        assertFalse(premium.isFinishing)
    }
}
