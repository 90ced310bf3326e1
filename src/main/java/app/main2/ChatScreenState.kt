/*
 * Immutable snapshot of the chat screen, where null connectivity means not yet checked.
 */
package app.main2

data class ChatScreenState(
    val chatId: Long,
    val characterId: Long,
    val isInternetConnected: Boolean?
)
