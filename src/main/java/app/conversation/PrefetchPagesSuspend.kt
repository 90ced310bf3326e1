/*
 * Copies chat messages in order into the caller's list, clearing any chatId that owner.viewModel2
 * no longer has, then runs ListSubmitter on the main thread with that list.
 */
package app.conversation

import app.model.serializers.ChatMessage2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prefetchPagesSuspend(
    chatsResults: List<ChatMessage2>,
    owner: ConversationFragment,
    chatsResults1: ArrayList<ChatMessage2>
) {
    for (item in chatsResults) {
        if (item.chatId != null) {
            // Items are never dropped; a stale id is nulled on the item object itself.
            if (!(owner.viewModel2.hasChat(item.chatId!!))) {
                item.chatId = null
            }
            chatsResults1.add(item)
        } else {
            chatsResults1.add(item)
        }
    }
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, ListSubmitter(owner, chatsResults1, null) as suspend CoroutineScope.() -> Any?)
}
