package app.chat

import kotlin.collections.emptyList

/**
 * State holding the list of chat messages.
 *
 * @property messagesList List of message models in the chat.
 */
data class GptResponseState(
    val messagesList: List<GptSingleItemState> = emptyList()
)
