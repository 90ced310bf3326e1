/*
 * Runs a history DAO call in a Room transaction, stores its Long result as the owner's chatId,
 * then hands it to the optional callback.
 */
package app.main2

import androidx.room.CoroutinesRoom
import app.data.DaoCallable
import app.model.serializers.ChatMessage2

class LoadChatIdJob(
    private val owner: ChatHistoryViewModel,
    private val request: ChatMessage2,
    private val onResult: ((Long) -> Unit)?
) {
    suspend fun run() {
        try {
            owner.chatId = CoroutinesRoom.execute(
                owner.historyDao.database, true,
                DaoCallable(2, owner.historyDao, request)
            ) as Long?
            onResult?.invoke(owner.chatId!!)
        } catch (_: Exception) {
        }
    }
}
