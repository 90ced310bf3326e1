/*
 * Holds one chat exchange: its request and response text plus message, chat and character ids.
 * Equality, hashing and the text form are written by hand over those five properties.
 */
package app.model.serializers

data class ChatEntity(
    val requestText: String,
    val responseText: String,

    val messageId: Long,

    val chatId: Long,

    val characterId: Long
)
{

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ChatEntity) return false

        if (messageId != other.messageId) return false
        if (chatId != other.chatId) return false
        if (requestText != other.requestText) return false
        if (responseText != other.responseText) return false
        if (characterId != other.characterId) return false

        return true
    }

    /**
     * Hashes messageId first and then the other fields in the same order equals checks them, so
     * equal entities always hash alike.
     */
    override fun hashCode(): Int
    {
        var result = messageId.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + requestText.hashCode()
        result = 31 * result + responseText.hashCode()
        result = 31 * result + characterId.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "ChatEntity(messageId=$messageId, chatId=$chatId, requestText=$requestText, " +
            "responseText=$responseText, characterId=$characterId)"
    }
}
