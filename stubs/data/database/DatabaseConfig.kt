// Stand-in for a renamed library internal (an SQLite open helper over a named database).
package data.database

import android.content.Context
import data.db.DatabaseCallback
import data.sqlite.OpenHelper

class DatabaseConfig(
    val context: Context,
    val name: String,
    val callback: DatabaseCallback,
    val useNoBackupDirectory: Boolean
) : OpenHelper
