package app.gpt

import app.database.chat.ChatDao

/** Hands the AI chat view model the DAO of the stored chat messages. */
class ChatDaoHolder(val chatDao: ChatDao)
