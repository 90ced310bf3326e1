/*
 * Deletes one chat by id through DeleteChatCallable inside a Room transaction, and any Exception
 * is swallowed, so a failed delete goes unnoticed.
 */
package app.main2

import androidx.room.CoroutinesRoom
import app.tasks.DeleteChatCallable

class DeleteChatJob(
    private val owner: ChatHistoryViewModel,
    private val chatId: Long
) {
    suspend fun run() {
        try {
            CoroutinesRoom.execute(
                owner.historyDao.database, true,
                DeleteChatCallable(owner.historyDao, chatId, 1)
            )
        } catch (_: Exception) {
        }
    }
}
