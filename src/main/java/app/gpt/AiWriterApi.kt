package app.gpt

import app.chat.repository.AiChatRepository
import network.ApiResult
import network.ErrorResult

/**
 * The "AiWriterImpl" chat service of ApiPriorities. Its endpoint is not in the code, so it answers
 * an error and ChatRouter/RacingChatService go on to the next service.
 */
class AiWriterApi : AiChatRepository {
    override suspend fun send(messages: List<String>, params: Map<String, String>): ApiResult =
        ErrorResult("AiWriterImpl has no endpoint")
}
