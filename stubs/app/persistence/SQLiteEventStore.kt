// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's
// SQLiteEventStore).
package app.persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SQLiteEventStore(private val database: SQLiteDatabase) {
    fun getDatabase(): SQLiteDatabase = database

    companion object {
        @JvmStatic
        fun withCursor(cursor: Cursor, handler: (Cursor) -> Any?): Any? =
            cursor.use { handler(it) }
    }
}
