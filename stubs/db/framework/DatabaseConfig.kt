// Stand-in for a renamed Room internal (SupportSQLiteOpenHelper.Configuration as the factory reads it).
package db.framework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val writeAheadLogging: Boolean
)
