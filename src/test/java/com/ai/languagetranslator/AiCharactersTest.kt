package com.ai.languagetranslator

import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The AI characters, opened from home's AI chat entry; a tap opens that character's chat. */
class AiCharactersTest : PhoneTest() {

    @Test
    fun aTapOpensTheChatOfThatCharacter() {
        val home = Jobs.home()
        home.binding.layoutAiChat.performClick()
        val characters = Jobs.next<AiCharacterActivity>(home)
        val rows = characters.binding.recyclerView as RecyclerView
        val names = listOf(R.string.character_personal_assistant_name, R.string.character_emotional_therapist_name)
        assertTrue(Jobs.texts(characters).containsAll(names.map { characters.getString(it) }))

        rows.getChildAt(0).performClick()
        assertEquals(101L, Jobs.next<AiChatActivity>(characters).characterId)
        rows.getChildAt(1).performClick()
        val chat = Jobs.next<AiChatActivity>(characters)
        assertEquals(102L, chat.characterId)
        // A new chat opens with the character's opening text, once its stored chat is read (on Room's thread).
        assertTrue(Jobs.waitFor { Jobs.texts(chat).contains(chat.getString(R.string.character_emotional_therapist_tips)) })
    }
}
