// Stand-in for a renamed Room internal (SharedSQLiteStatement): a statement compiled on its database.
package db.room

import android.os.Looper
import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class SqlStatement(@JvmField val database: StatementDatabase) {
    abstract fun query(): String

    /** The Room database checks a statement is compiled under. */
    class StatementDatabase(private val helper: SupportSQLiteOpenHelper) {
        fun checkNotMainThread() {
            check(Looper.getMainLooper() != Looper.myLooper()) { "Cannot access database on the main thread" }
        }

        fun checkNoTransaction() {
            check(!helper.writableDatabase.inTransaction()) { "Cannot access database inside a transaction" }
        }

        fun openHelper(): SupportSQLiteOpenHelper = helper
    }
}
