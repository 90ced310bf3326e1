package app.data

import androidx.room.RoomSQLiteQuery
import app.database.chat.ChatDao
import app.database.chat.ChatHistoryDao
import app.model.serializers.ChatMessage2
import java.util.concurrent.Callable

/**
 * One DAO call run by Room's coroutine executor; [kind] selects it: 0 the ChatEntity rows of a
 * query, 2 stores a chat and returns its row id.
 */
class DaoCallable(private val kind: Int, private val dao: Any, private val arg: Any) : Callable<Any> {
    override fun call(): Any = when (kind) {
        0 -> (dao as ChatDao).query(arg as RoomSQLiteQuery)
        else -> (dao as ChatHistoryDao).insertChat(arg as ChatMessage2)
    }
}
