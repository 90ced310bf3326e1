// Stand-in for a renamed database-library internal: a query's result cursor.
package database

import android.database.Cursor

class QueryResult(private val cursor: Cursor) {
    fun cursor(): Cursor = cursor
}
