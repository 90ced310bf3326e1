package com.ai.languagetranslator

import android.view.View
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** With consent given at start-up, ads are requested, end in no fill, and the screens go on. */
class AdsTest : PhoneTest() {

    private fun noFills(kind: String) = ShadowLog.getLogsForTag("Ads").count { it.msg.startsWith(kind) && it.msg.endsWith("no fill") }

    @Test
    fun homeNativeHidesAndAnInterstitialEntryOpensItsScreenAfterNoFill() {
        val home = Jobs.home()

        // The native frame got its shimmer, then hid when its group found no fill (loaded off the
        // main thread).
        assertTrue(Jobs.waitFor { home.binding.adFrameNative.visibility == View.GONE })
        assertTrue(noFills("native") > 0)
        assertEquals(1, home.binding.nativeShimmer.childCount)
        assertEquals(View.GONE, home.binding.adFrameNative.visibility)

        // The AI chat entry's counter is due: its interstitial is requested, finds no fill, and the
        // entry opens its screen.
        val interstitialsBefore = noFills("interstitial")
        home.binding.layoutAiChat.performClick()
        assertTrue(Jobs.waitFor { shadowOf(home).peekNextStartedActivity() != null })
        assertTrue(noFills("interstitial") > interstitialsBefore)
        assertEquals(AiCharacterActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
