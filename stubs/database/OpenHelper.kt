// Stand-in for a renamed AndroidX SQLite internal (SupportSQLiteOpenHelper): an open helper.
package database

interface OpenHelper
