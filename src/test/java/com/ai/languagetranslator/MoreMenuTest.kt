/*
 * Opens the more screen from home and taps each entry in turn, comparing what the started intent
 * names with the expected screen. Fragment screens are named by their load_fragment extra and
 * activities by their class name. The back arrow must then finish the more screen.
 */
package com.ai.languagetranslator

import android.app.Activity
import app.conversation.MoreFragment
import com.ai.languagetranslator.Jobs.idle
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The more menu, opened from the home screen. */
class MoreMenuTest : PhoneTest() {

    @Test
    fun eachEntryOpensItsScreen() {
        val home = Jobs.home()
        val more = Jobs.open<Activity>(home, home.binding.layoutMore)
        val b = Jobs.fragment<MoreFragment>(more).binding
        // Four entries open fragments by name and two open activities by class, matching the two
        // sides of the lookup below.
        val screens = mapOf(
            b.clFileTranslation to "upload_fragment", b.rlSearchWord to "search_word_fragment",
            b.clPhrasesTranslations to "search_phrase_fragment", b.toolbar.rlSetting to "setting_fragment",
            b.rlSearch to AiCharacterActivity::class.java.name, b.toolbar.rlAiTrans to AiChatActivity::class.java.name,
        )
        for ((entry, screen) in screens) {
            val intent = Jobs.click(more, entry)
            // The load_fragment extra is preferred; only without it is the component's class name
            // used.
            assertEquals(screen, intent.getStringExtra("load_fragment") ?: intent.component!!.className)
        }
        b.toolbar.ivBack.performClick()
        idle()
        assertTrue(more.isFinishing)
    }
}
