// Stand-in for a renamed AndroidX SQLite internal (SupportSQLiteOpenHelper.Factory): makes open helpers.
package database

import androidx.sqlite.db.SupportSQLiteOpenHelper

interface OpenHelperFactory {
    fun createOpenHelper(configuration: SupportSQLiteOpenHelper.Configuration): OpenHelper
}
