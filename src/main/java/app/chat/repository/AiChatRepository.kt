package app.chat.repository

import network.ApiResult

/** A chat service: answers the conversation [messages]; [params] carries "message" and "type". */
interface AiChatRepository {
    suspend fun send(messages: List<String>, params: Map<String, String>): ApiResult
}
