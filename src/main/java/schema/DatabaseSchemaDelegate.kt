/*
 * Supplies RoomOpenHelper with the SQL of the three tables in schema version 1 and with the hooks
 * it calls on the database. createAllTables builds the tables and dropAllTables removes them.
 * onOpen passes each opened database on to the AppDataBase_Impl that this delegate was built with.
 */
package schema

import com.ai.languagetranslator.feature_translator.data.local.AppDataBase_Impl
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/** Creates, drops and opens the tables of "translator_db" (schema version 1) for RoomOpenHelper. */
class DatabaseSchemaDelegate(private val database: AppDataBase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes running the creation again on an existing database do nothing.
        // ChatEntity's chatId and characterId are plain integer columns with no foreign key, so
        // the database does not tie them to chat_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntity` (`requestText` TEXT NOT NULL, `responseText` TEXT NOT NULL, `messageId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `characterId` INTEGER NOT NULL, PRIMARY KEY(`messageId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_table` (`chatId` INTEGER NOT NULL, `characterId` INTEGER NOT NULL, PRIMARY KEY(`chatId`))")
        // Only conversation_table lets SQLite assign the key (AUTOINCREMENT); the other two tables
        // take their keys from the inserted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `sourceLang` TEXT NOT NULL, `targetLang` TEXT NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `ChatEntity`")
        db.execSQL("DROP TABLE IF EXISTS `chat_table`")
        db.execSQL("DROP TABLE IF EXISTS `conversation_table`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onDatabaseOpened(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)
}
