package app.chat

import network.ApiResult

/**
 * Represents a single chat message exchange.
 *
 * @property id The id of the item.
 * @property text The input text.
 * @property responseText The response for the text.
 */
data class GptSingleItemState(
    val itemId: Long,
    val text: String,
    val responseText: ApiResult
)
