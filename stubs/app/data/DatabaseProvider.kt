// Stand-in for a renamed storage internal: gives the store whose connection manager opens the database.
package app.data

import android.database.sqlite.SQLiteDatabase

class DatabaseProvider(@JvmField val store: Store) {
    class Store(@JvmField val connectionManager: Any) {
        fun wrap(database: SQLiteDatabase): Any = database
    }
}
