/*
 * Holds one chat message with an id, request text, an optional avatar and an ApiResult response,
 * plus two fixed status flags. Equality, hashing and the text form cover all of these.
 */
package app.model.serializers

import network.ApiResult

class ChatMessage(
    val messageId: Long,
    val requestText: String,
    val avatar: Int?,
    val responseText: ApiResult,
)
{

    /**
     * Both flags are set once and never reassigned, so their checks in equals always agree between
     * two messages.
     */
    val isStarted: Boolean = false

    val isGenerating: Boolean = true

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ChatMessage) return false

        if (messageId != other.messageId) return false
        if (requestText != other.requestText) return false
        if (avatar != other.avatar) return false
        if (responseText != other.responseText) return false
        if (isStarted != other.isStarted) return false
        if (isGenerating != other.isGenerating) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = messageId.hashCode()
        // chatId is always 0
        result = 31 * result
        result = 31 * result + requestText.hashCode()
        // A null avatar adds 0, the same as avatar 0; equals still tells the two apart.
        result = 31 * result + (avatar ?: 0)
        result = 31 * result + responseText.hashCode()
        result = 31 * result + isStarted.hashCode()
        result = 31 * result + isGenerating.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "AiChatModel(messageId=$messageId, chatId=0, requestText=$requestText, avatar=$avatar, " +
            "responseText=$responseText, isStarted=$isStarted, isGenerating=$isGenerating)"
    }
}
