package com.ai.languagetranslator

import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J16: the AI characters, opened from home's AI chat entry; a tap opens that character's chat. */
class AiCharactersTest : PhoneTest() {

    @Test
    fun aTapOpensTheChatOfThatCharacter() {
        val home = Jobs15b.home()
        home.binding.layoutAiChat.performClick()
        val characters = Jobs15b.next(home) as AiCharacterActivity
        val rows = characters.binding.recyclerView as RecyclerView
        val names = listOf(R.string.character_personal_assistant_name, R.string.character_emotional_therapist_name)
        assertTrue(Jobs15b.texts(characters).containsAll(names.map { characters.getString(it) }))

        rows.getChildAt(0).performClick()
        assertEquals(101L, (Jobs15b.next(characters) as AiChatActivity).characterId)
        rows.getChildAt(1).performClick()
        val chat = Jobs15b.next(characters) as AiChatActivity
        assertEquals(102L, chat.characterId)
        // A new chat opens with the character's opening text.
        assertTrue(Jobs15b.texts(chat).contains(chat.getString(R.string.character_emotional_therapist_tips)))
    }
}
