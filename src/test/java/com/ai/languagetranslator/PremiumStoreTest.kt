package com.ai.languagetranslator

import android.os.Looper
import app.billing.BillingManager
import app.billing.BillingSetupCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J22's store: billing setup lists the three plans with prices and trial; nothing is bought. */
class PremiumStoreTest : PhoneTest() {

    @Test
    fun setupListsTheThreePlansAndTheUserStaysUnpaid() {
        val manager = GlobalContext.get().get<BillingManager>()
        @Suppress("UNCHECKED_CAST")
        manager.scope.launch(block = BillingSetupCoroutine(manager, null) as suspend CoroutineScope.() -> Unit)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        val plans = manager.products.value.productsList.associateBy { it.productId }
        assertEquals(setOf("weekly_subscription", "monthly_subscription", "yearly_subscription"), plans.keys)
        assertEquals("$7.99", plans.getValue("monthly_subscription").formattedPrice)
        assertTrue(plans.getValue("weekly_subscription").isFreeTrial)
        assertFalse(plans.values.any { it.isAlreadySubscribed })
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("TRANSLATOR_PREF", 0)
        assertFalse(prefs.contains("purchasedId") || prefs.getBoolean("appSubscribed", false))
    }
}
