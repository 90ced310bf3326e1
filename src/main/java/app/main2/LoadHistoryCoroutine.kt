/*
 * Saves every reply marked SuccessResult from the chat use case's state flow into the local chat
 * table. Each row is tagged with the current chat and character ids from the view model state.
 */
package app.main2

import app.model.serializers.ChatEntity
import network.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.loadHistory() {
    // collectLatest cancels an unfinished insert loop when a new emission arrives.
    chatUseCase.stateFlow.collectLatest { aiResponse ->
        aiResponse.messagesList.filter { it.responseText is SuccessResult }.forEach { messageItem ->
            if (messageItem.responseText is SuccessResult) {
                val chatEntity = ChatEntity(
                    messageItem.text,
                    messageItem.responseText.text ?: "",
                    messageItem.itemId,
                    state.value.chatId,
                    state.value.characterId,
                )
                withContext(Dispatchers.IO) {
                    chatDaoMineImp.chatDao.insertContact(chatEntity)
                }
            }
        }
    }
}
