package app.main2

class ClearChatJob(private val owner: ChatHistoryViewModel) {
    suspend fun run() {
        // Any exception is swallowed, so a failed clear reports nothing.
        try {
            W2.a_2.u(
                owner.historyDao.database,
                androidx.loader.content.g_2(owner.historyDao, 4)
            )
        } catch (_: Exception) {
        }
    }
}
