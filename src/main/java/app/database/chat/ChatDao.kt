/*
 * Writes and reads ChatEntity rows by hand on the given RoomDatabase. Inserts go through one
 * reusable insertion adapter inside a transaction, and query maps each cursor row to a ChatEntity
 * by column name.
 */
package app.database.chat

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.serializers.ChatEntity

/** The AI chat messages, table "ChatEntity". */
class ChatDao(val database: RoomDatabase) {
    /**
     * The five placeholders are bound in column order by bind below. INSERT OR REPLACE overwrites
     * a conflicting row instead of failing.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<ChatEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ChatEntity` (`requestText`,`responseText`,`messageId`,`chatId`,`characterId`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ChatEntity) {
            statement.bindString(1, entity.requestText)
            statement.bindString(2, entity.responseText)
            statement.bindLong(3, entity.messageId)
            statement.bindLong(4, entity.chatId)
            statement.bindLong(5, entity.characterId)
        }
    }

    fun insertContact(entity: ChatEntity) {
        // setTransactionSuccessful must run before endTransaction in finally, or the insert is
        // rolled back. An exception skips it, so nothing is committed.
        database.beginTransaction()
        try {
            insertionAdapter.insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Runs a "SELECT * FROM ChatEntity ..." query and releases it. */
    fun query(query: RoomSQLiteQuery): List<ChatEntity> =
        database.query(query).use { cursor ->
            val list = ArrayList<ChatEntity>(cursor.count)
            // An empty cursor skips the loop and yields an empty list. getColumnIndexOrThrow
            // throws if a named column is absent.
            while (cursor.moveToNext()) {
                list.add(
                    ChatEntity(
                        cursor.getString(cursor.getColumnIndexOrThrow("requestText")),
                        cursor.getString(cursor.getColumnIndexOrThrow("responseText")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("messageId")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("chatId")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("characterId")),
                    )
                )
            }
            list
        }.also { query.release() }
}
