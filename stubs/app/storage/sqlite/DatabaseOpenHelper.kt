// Stand-in for a renamed storage internal: an SQLite open helper.
package app.storage.sqlite

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

abstract class DatabaseOpenHelper(context: Context?, name: String?, version: Int) :
    SQLiteOpenHelper(context, name, null, version)
