/*
 * Seeds two saved translations through the Koin-provided ChatHistoryDao, then opens the history
 * screen through home and settings. It checks that the rows list newest first and that tapping a
 * folded row unfolds it. A left swipe must delete that row from the database, and the toolbar's
 * delete, once confirmed in its dialog, must empty both the database and the list. The saved
 * lambda re-reads the table each time it is called, so every check sees the database's current
 * state.
 */
package com.ai.languagetranslator

import adapter.PhraseViewHolder2
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.conversation.HistoryFragment
import app.conversation.SwipeToDeleteCallback
import app.database.chat.ChatHistoryDao
import app.model.serializers.ChatMessage2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowDialog

/** The saved translations, from home through settings' saved items. */
class HistoryTest : PhoneTest() {

    @Test
    fun listsNewestFirstExpandsARowDeletesOneAndClearsAll() {
        // Taken from Koin, so the rows go into the same database the history screen reads.
        val dao = get<ChatHistoryDao>(ChatHistoryDao::class.java)
        // Room rejects queries on the main thread by default, so the inserts run on the IO
        // dispatcher.
        runBlocking(Dispatchers.IO) {
            // Timestamps 1000 and 2000: the later "Thank you" must be listed first.
            dao.insertChat(ChatMessage2("me", "Good morning", "Buenos días", "English (US)", "Spanish", 1_000L))
            dao.insertChat(ChatMessage2("me", "Thank you", "Gracias", "English (US)", "Spanish", 2_000L))
        }
        // Takes only the first value the flow emits, so each call returns a snapshot of the source
        // texts.
        val saved = { runBlocking { dao.getAllConversations().first() }.map { it.sourceText } }

        val home = Jobs.home()
        val settings = Jobs.open<Activity>(home, home.binding.toolbar.rlSetting)
        val screen = Jobs.open<Activity>(settings, settings.findViewById(R.id.rlSaved)!!)
        val history = Jobs.fragment<HistoryFragment>(screen)
        val list = history.mBinding.rvHistory
        // The rows are laid out on a frame after the list is handed over.
        Jobs.waitFor { list.adapter?.itemCount == 2 }
        // Each call goes through Jobs.row, which scrolls and lays the list out again, so the view
        // holder is looked up anew after every change.
        val row = { position: Int -> list.getChildViewHolder(Jobs.row(list, position)) as PhraseViewHolder2 }
        assertEquals(listOf("Thank you", "Good morning"), (0..1).map { row(it).binding.txtSource.text.toString() })

        // A tap on a folded row unfolds it: its copy and speak row and its result language show.
        assertEquals(View.GONE, row(1).binding.layoutResultLang.visibility)
        row(1).itemView.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(row(1).binding.layoutCopySpeak1.visibility, row(1).binding.layoutResultLang.visibility))

        // Row 0 is "Thank you", so only "Good morning" may remain in the database.
        SwipeToDeleteCallback(history).onSwiped(row(0), ItemTouchHelper.LEFT)
        Jobs.waitFor { saved() == listOf("Good morning") }
        assertEquals(listOf("Good morning"), saved())

        history.mBinding.toolbar.ivDelete.performClick()
        // Taps a view of the dialog the delete icon opened, looked up by its raw resource id.
        ShadowDialog.getLatestDialog().findViewById<View>(0x7f0a05dd)!!.performClick()
        // The database and the not-found layout are both updated off the tap, so the wait covers
        // both.
        Jobs.waitFor { saved().isEmpty() && history.mBinding.lytNotFound.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), saved())
        assertEquals(View.VISIBLE, history.mBinding.lytNotFound.visibility)
    }
}
