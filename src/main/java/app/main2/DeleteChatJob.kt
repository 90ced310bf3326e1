package app.main2

import app.tasks.DeleteChatCallable

class DeleteChatJob(
    private val owner: ChatHistoryViewModel,
    private val chatId: Long
) {
    suspend fun run() {
        try {
            // Any exception is swallowed, so a failed delete reports nothing.
            W2.a_2.u(
                owner.historyDao.database,
                DeleteChatCallable(owner.historyDao, chatId, 1)
            )
        } catch (_: Exception) {
        }
    }
}
