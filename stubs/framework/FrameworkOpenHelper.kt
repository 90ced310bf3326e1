// Stand-in for a renamed AndroidX SQLite internal (FrameworkSQLiteOpenHelper): keeps what it is built with.
package framework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import database.OpenHelper

class FrameworkOpenHelper(
    val context: Context?,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback?,
    val useNoBackupDirectory: Boolean,
) : OpenHelper
