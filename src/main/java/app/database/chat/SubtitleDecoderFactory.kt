package app.database.chat

import androidx.room.RoomDatabase

/**
 * A merged class: the DAO AppDataBase.translationDao() hands out, over table "chat_table" (the app
 * runs no query on it), and, built with an owner and a kind, a value observer that library code
 * creates and registers nowhere.
 */
class SubtitleDecoderFactory(val database: RoomDatabase?) {
    constructor(owner: Any?, kind: Int) : this(null)
}
