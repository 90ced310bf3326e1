// Stand-in for a renamed database-library internal: one row of a cursor; key is its first column.
package storage

import android.database.Cursor

class CursorItem(@JvmField val source: CursorSource, private val cursor: Cursor) {
    @JvmField
    var released: Boolean = false

    val key: Any?
        get() = cursor.getString(0)
}
