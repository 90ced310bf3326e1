package app.tasks

import app.database.chat.ChatHistoryDao
import java.util.concurrent.Callable

/** Deletes one stored chat by id, run by Room's coroutine executor. */
class DeleteChatCallable(private val dao: ChatHistoryDao, private val chatId: Long, private val kind: Int) : Callable<Unit> {
    override fun call() = dao.deleteChat(chatId)
}
