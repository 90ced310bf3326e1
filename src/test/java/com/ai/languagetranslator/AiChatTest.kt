/*
 * Drives the AI chat screen through its views under Robolectric. Each test opens a character's
 * chat from home, types or speaks a message, and checks both the texts shown and the "chat_prompt"
 * count kept in preferences. Replies come either from ChatBot's fixed answers or from the local
 * server, and they arrive off the main thread, so the tests wait for them instead of reading the
 * list at once.
 */
package com.ai.languagetranslator

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The chat with an AI character, opened from home → AI characters. */
class AiChatTest : PhoneTest() {
    /**
     * The characters screen is opened once per test and then reused, so later calls to chat() open
     * other chats from the same screen without going through home again.
     */
    private lateinit var characters: AiCharacterActivity

    /** Opens the chat of the character in row [row] of the AI characters screen. */
    private fun chat(row: Int = 1): AiChatActivity {
        if (!::characters.isInitialized) {
            val home = Jobs.home()
            home.binding.layoutAiChat.performClick()
            characters = Jobs.next<AiCharacterActivity>(home)
        }
        (characters.binding.recyclerView as RecyclerView).getChildAt(row).performClick()
        val chat = Jobs.next<AiChatActivity>(characters)
        // The stored chat loads on Room's thread and replaces what the list holds: a user types once it shows.
        assertTrue(Jobs.waitFor { chat.binding.chatRecyclerView.childCount > 0 })
        return chat
    }

    private fun AiChatActivity.send(text: String) {
        binding.requestEd.setText(text)
        binding.sendButton.performClick()
    }

    /**
     * Reads 0 when the key is absent; each sent message adds one, which is why two sends give 2.
     */
    private val AiChatActivity.prompts get() = preferences.prefs.getInt("chat_prompt", 0)

    @Test
    fun twoMessagesAndAnEmptyOne() {
        val chat = chat()
        // A fixed prompt gets ChatBot's reply.
        chat.send("Hello")
        assertTrue(Jobs.waitFor { "Hi there!" in Jobs.texts(chat) })
        // Any other message is answered by the chat service (the local server).
        chat.send("tell me about cats")
        assertTrue(Jobs.waitFor { Jobs.texts(chat).any { it.startsWith("You said: \"tell me about cats") } })
        assertEquals(2, chat.prompts)
        // An empty message is not sent.
        val shown = Jobs.texts(chat)
        chat.send("")
        // Time is given for any reply to arrive first, so an unchanged list shows that the empty
        // message started nothing.
        Jobs.idle(3000)
        assertEquals(shown, Jobs.texts(chat))
        assertEquals(2, chat.prompts)
    }

    @Test
    fun pastTheFreeMessagesTheUpgradeCardShows() {
        val chat = chat()
        // commit() writes the value before the send reads it. A count of 11 puts the user past the
        // free messages, so the send shows the upgrade card instead of a reply.
        chat.preferences.editor.putInt("chat_prompt", 11).commit()
        chat.send("tell me about cats")
        Jobs.idle(3000)
        // The list diffs the new row on its own thread before laying it out.
        val row = { (chat.binding.chatRecyclerView.findViewHolderForAdapterPosition(0) as? adapter.ChatViewHolder)?.binding }
        // The result of the wait is not checked here; the assertions below fail if the card never
        // showed.
        Jobs.waitFor { row()?.layoutUpgradeAndGetChat?.isShown == true }
        assertTrue(chat.binding.layoutUpgrade.isShown)
        assertTrue(row()!!.layoutUpgradeAndGetChat.isShown)
        assertFalse(Jobs.texts(chat).any { it.startsWith("You said") })
    }

    @Test
    fun offlineNothingIsSent() {
        val chat = chat()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities make the active network report no internet, so the send stops before
        // any prompt is counted.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        chat.send("Hello")
        Jobs.idle(3000)
        assertEquals("Network Error! check your internet Connection", ShadowToast.getTextOfLatestToast())
        assertFalse("Hi there!" in Jobs.texts(chat))
        assertEquals(0, chat.prompts)
    }

    @Test
    fun theMicFirstAsksForTheMicrophoneThenTheWordsHeardAreSent() {
        val chat = chat()
        chat.binding.micButton.performClick()
        val asked = shadowOf(chat).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Robolectric shows no permission dialog, so the permission is granted on the app and the
        // result is passed to the activity by hand with the same request code.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Jobs.idle()
        Jobs.hear(chat, "Hello")
        // A heard "Hello" gets the same fixed reply that a typed one does.
        assertTrue(Jobs.waitFor { "Hi there!" in Jobs.texts(chat) })
    }

    @Test
    fun eachCharacterKeepsItsOwnChat() {
        val chat = chat(1)
        chat.send("Hello")
        assertTrue(Jobs.waitFor { "Hi there!" in Jobs.texts(chat) })
        chat.finish()
        // Row 2 is a third character, and its chat must not show row 1's messages.
        val other = chat(2)
        assertFalse("Hello" in Jobs.texts(other))
        other.finish()
        val again = chat(1)
        // Reopening row 1 finds the same chatId, so its stored messages are read back from the
        // database.
        assertEquals(chat.chatId, again.chatId)
        assertTrue(Jobs.waitFor { Jobs.texts(again).containsAll(listOf("Hello", "Hi there!")) })
    }
}
