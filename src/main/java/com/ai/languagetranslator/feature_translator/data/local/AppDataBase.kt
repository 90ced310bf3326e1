/*
 * Declares the Room database's three DAO accessors, one per DAO type, which AppDataBase_Impl
 * creates lazily and caches.
 */
package com.ai.languagetranslator.feature_translator.data.local

import app.database.chat.ChatDao
import app.database.chat.ChatHistoryDao
import app.database.chat.SubtitleDecoderFactory
import androidx.room.RoomDatabase

abstract class AppDataBase : RoomDatabase() {
    abstract fun translationDao(): SubtitleDecoderFactory
    abstract fun conversationDao(): ChatHistoryDao
    abstract fun chatDao(): ChatDao


}
