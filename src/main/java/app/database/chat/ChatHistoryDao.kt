/*
 * Reads and writes ChatMessage2 rows on the given RoomDatabase. Insert, delete and clear each run
 * in their own transaction, getChat does one lookup through Room's coroutine executor, and
 * getAllConversations requeries on every table change. Both reads map rows through read.
 */
package app.database.chat

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.serializers.ChatMessage2
import android.database.Cursor
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** The saved translations and conversation bubbles, table "conversation_table". */
class ChatHistoryDao(val database: RoomDatabase) {
    private val insertionAdapter = object : EntityInsertionAdapter<ChatMessage2>(database) {
        // nullif(?, 0) writes NULL in place of an id of 0, so a new chat with id 0 is not stored
        // under 0. With any other id, INSERT OR REPLACE overwrites a conflicting row.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `conversation_table` (`id`,`sender`,`sourceText`,`targetText`,`createTime`,`sourceLang`,`targetLang`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ChatMessage2) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.sender)
            statement.bindString(3, entity.sourceText)
            statement.bindString(4, entity.targetText)
            statement.bindLong(5, entity.createTime)
            statement.bindString(6, entity.sourceLang)
            statement.bindString(7, entity.targetLang)
        }
    }

    /** Returns the row id the chat was stored under. */
    fun insertChat(chat: ChatMessage2): Long {
        database.beginTransaction()
        try {
            // The returned row id is what DaoCallable kind 2 hands back. Returning inside try
            // still runs finally, so the transaction ends after being marked successful.
            val id = insertionAdapter.insertAndReturnId(chat)
            database.setTransactionSuccessful()
            return id
        } finally {
            database.endTransaction()
        }
    }

    fun deleteChat(id: Long) {
        // The statement is compiled before the transaction opens. An id with no row simply changes
        // nothing.
        val statement = database.compileStatement("DELETE FROM conversation_table WHERE id = ?")
        statement.bindLong(1, id)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun clearAll() {
        database.beginTransaction()
        try {
            database.compileStatement("DELETE FROM conversation_table").executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    suspend fun getChat(id: Long): ChatMessage2? {
        // One bound argument; the query is released after the cursor closes, and no matching row
        // gives null.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE id = ?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.execute(database, false, Callable {
            database.query(query).use { cursor -> if (cursor.moveToFirst()) read(cursor) else null }.also { query.release() }
        })
    }

    /** Newest first; emits again whenever the table changes. */
    fun getAllConversations(): Flow<List<ChatMessage2>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table ORDER BY createTime DESC", 0)
        // The table-name array tells Room which changes rerun the Callable, and each rerun uses
        // the same acquired query.
        return CoroutinesRoom.createFlow(database, false, arrayOf("conversation_table"), Callable {
            database.query(query).use { cursor ->
                val list = ArrayList<ChatMessage2>(cursor.count)
                while (cursor.moveToNext()) list.add(read(cursor))
                list
            }
        })
    }

    /**
     * Columns are looked up by name, so SELECT * column order does not matter.
     */
    private fun read(cursor: Cursor): ChatMessage2 = ChatMessage2(
        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getString(cursor.getColumnIndexOrThrow("sender")),
        cursor.getString(cursor.getColumnIndexOrThrow("sourceText")),
        cursor.getString(cursor.getColumnIndexOrThrow("targetText")),
        cursor.getLong(cursor.getColumnIndexOrThrow("createTime")),
        cursor.getString(cursor.getColumnIndexOrThrow("sourceLang")),
        cursor.getString(cursor.getColumnIndexOrThrow("targetLang")),
    )
}
