package app.chat

/**
 * Represents a single message in a conversation together with its response.
 *
 * @param message The text of the message.
 * @param messageId The id of the message.
 * @param responseText The response to the message.
 */
data class MessageModel(
    val message: String,
    val messageId: Long,
    val responseText: String = ""
)
