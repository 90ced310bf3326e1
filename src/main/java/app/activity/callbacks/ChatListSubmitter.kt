/*
 * Receives each new chat list as a suspending two-argument lambda and pushes it to the chat
 * screen. invoke builds a fresh instance through create, stores the list in chats, and runs
 * invokeSuspend on it. invokeSuspend never suspends and returns Unit. It logs the stored prompt
 * count and a short view of every message, then either shows the loading layout or hides it and
 * submits the list to the chat adapter.
 */
package app.activity.callbacks

import android.view.View
import app.coroutines.SuspendBlock
import app.model.serializers.ChatMessage
import network.ChatLoading
import app.tasks.TaskRunnable
import app.billing.CommonUtils
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import kotlin.coroutines.Continuation

class ChatListSubmitter(val activity: AiChatActivity, continuation: Continuation<Any?>?) :
    SuspendBlock(2, continuation),
    Function2<List<Any?>, Continuation<Any?>, Any?> {
    /**
     * Holds the list for one run. It is set only by create, so invokeSuspend must run on an
     * instance made there; otherwise the cast below fails on null.
     */
    var chats: Any? = null

    override fun create(chats: Any?, continuation: Continuation<*>?): Continuation<*> {
        val submitter = ChatListSubmitter(activity, continuation as Continuation<Any?>?)
        submitter.chats = chats
        return submitter
    }

    override fun invoke(chats: List<Any?>, continuation: Continuation<Any?>): Any? {
        return (create(chats, continuation) as ChatListSubmitter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val chats = this.chats as List<ChatMessage>

        val count = activity.preferences.prefs.getInt("chat_prompt", 0)
        CommonUtils.logMessage("cvv", "ChatCount: $count")


        val chatDebug = chats.map { chat ->
            "${chat.messageId} ${chat.requestText} : ${chat.responseText.toString().take(30)}"
        }
        CommonUtils.logMessage("cvv", "Chats List: $chatDebug ")


        // An empty list changes nothing: the loading layout keeps its current visibility and no
        // list is submitted.
        if (chats.isNotEmpty()) {
            // A first message still loading shows the loading layout and does not submit, so the adapter
            // keeps its previous list.
            if (chats[0].responseText is ChatLoading) {
                activity.binding.loadingLayout.visibility = View.VISIBLE

            } else {
                activity.binding.loadingLayout.visibility = View.GONE
                // toList hands the adapter a new list instance rather than the one received.
                activity.getChatAdapter().submitList(chats.toList(), TaskRunnable(14, activity, chats))
            }
        }
        return Unit
    }
}
