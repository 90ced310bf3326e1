// Stand-in for a renamed sqlite-framework internal (FrameworkSQLiteOpenHelper): an open helper for
// a named (or in-memory, null) database.
package db.framework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class SupportSqliteHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callbacks: DatabaseCallbacks,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback
) {
    @JvmField var writeAheadLoggingEnabled = false

    fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        writeAheadLoggingEnabled = enabled
    }
}
