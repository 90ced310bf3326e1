package app.database.chat

import androidx.room.RoomDatabase

/** The DAO AppDataBase.translationDao() hands out, over table "chat_table"; the app runs no query on it. */
class SubtitleDecoderFactory(val database: RoomDatabase)
