/*
 * Implements the translator database on Room: it builds the open helper from a schema delegate,
 * tracks changes on three tables and creates each DAO once, on first request. DAO getters use
 * double-checked locking on volatile fields, with this database as the lock, so concurrent first
 * calls share one instance. No auto-migrations or type converters are declared. Clearing deletes
 * every row of all three tables in one transaction.
 */
package com.ai.languagetranslator.feature_translator.data.local

import app.database.chat.ChatDao
import app.database.chat.ChatHistoryDao
import app.database.chat.SubtitleDecoderFactory
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import schema.DatabaseSchemaDelegate

class AppDataBase_Impl : AppDataBase() {
  /**
   * Volatile so that a DAO written inside the lock is seen fully by the unlocked read in its
   * getter.
   */
  @Volatile
  private var _conversationDao: ChatHistoryDao? = null

  @Volatile
  private var _chatDao: ChatDao? = null

  @Volatile
  private var _translationDao: SubtitleDecoderFactory? = null

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // No shadow tables or views; these three table names are the ones observers can watch.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatEntity", "chat_table", "conversation_table")
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Passes the identity and legacy hash strings that RoomOpenHelper compares with those stored
    // in the opened database.
    val _openCallback = RoomOpenHelper(config, DatabaseSchemaDelegate(this),
        "a7df164933272ee1a37465c0aac689a3", "97cac041af49bf44be1c4bce096ccbdb")
    val _helperConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The helper comes from the factory in the configuration, so whoever built config chooses the
    // SQLite backend.
    val _helper = config.sqliteOpenHelperFactory.create(_helperConfig)
    return _helper
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    // Empty set: the database needs no auto-migration spec classes.
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = ArrayList<Migration>()
    // No auto-migrations are supplied, whatever specs are passed in.
    return _autoMigrations
  }

  /** Called by the open helper's delegate once the database is open, as Room's own code does. */
  internal fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    // Stores the handle before the tracker is set up on the same connection.
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  override fun clearAllTables() {
    val _db = openHelper.writableDatabase
    try {
      // If any delete throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls back, so no table is left half cleared.
      beginTransaction()
      _db.execSQL("DELETE FROM `ChatEntity`")
      _db.execSQL("DELETE FROM `chat_table`")
      _db.execSQL("DELETE FROM `conversation_table`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // Each DAO maps to an empty list, meaning it requires no type converters.
    _typeConvertersMap.put(ChatHistoryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SubtitleDecoderFactory::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun chatDao(): ChatDao {
    // Unlocked fast path; the second null check inside the lock stops two threads that both missed
    // it from creating two ChatDao objects.
    if (_chatDao != null) {
      return _chatDao!!
    } else {
      synchronized(this) {
        if (_chatDao == null) {
          _chatDao = ChatDao(this)
        }
        return _chatDao!!
      }
    }
  }

  override fun conversationDao(): ChatHistoryDao {
    if (_conversationDao != null) {
      return _conversationDao!!
    } else {
      synchronized(this) {
        if (_conversationDao == null) {
          _conversationDao = ChatHistoryDao(this)
        }
        return _conversationDao!!
      }
    }
  }

  override fun translationDao(): SubtitleDecoderFactory {
    if (_translationDao != null) {
      return _translationDao!!
    } else {
      synchronized(this) {
        if (_translationDao == null) {
          _translationDao = SubtitleDecoderFactory(this)
        }
        return _translationDao!!
      }
    }
  }
}
