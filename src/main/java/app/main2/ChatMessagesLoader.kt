/*
 * Loads the stored messages of one chat from Room and replaces the chat use case's state with
 * them. It then seeds an empty chat with a single greeting entry taken from the pending character.
 */
package app.main2

import android.os.CancellationSignal
import app.chat.GptResponseState
import app.chat.GptSingleItemState
import app.chat.MessageModel
import app.data.DaoCallable
import app.model.serializers.ChatEntity
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import network.SuccessResult
import kotlinx.coroutines.flow.update

class ChatMessagesLoader(
    private val viewModel: ChatViewModel,
    private val chatId: Long,
    private val isFirstLoad: Boolean
) {
    suspend fun run() {
        val chatDao = viewModel.chatDaoMineImp.chatDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ChatEntity WHERE chatId=?", 1)
        query.bindLong(1, chatId)
        // Runs outside a transaction (false) and casts the callable's result to a ChatEntity list,
        // so a result of another type fails at this cast.
        val list = CoroutinesRoom.execute(
            chatDao.database, false,
            CancellationSignal(),
            DaoCallable(0, chatDao, query)
        ) as List<ChatEntity>
        val mapped = list.map { MessageModel(it.requestText, it.messageId, it.responseText) }
        // Replaces the whole state rather than merging, so any messages already held are dropped,
        // and each stored response is wrapped as a success.
        viewModel.chatUseCase.state.update {
            GptResponseState(mapped.map { GptSingleItemState(it.messageId, it.message, SuccessResult(it.responseText)) })
        }

        // An empty chat gets the character's opening text, except for character 101
        if (list.isEmpty() && !isFirstLoad) {
            val character = viewModel.pendingResponse
            // A null pendingResponse also passes this test, because null differs from 101, and the
            // greeting text is then empty.
            if (character?.characterId != 101L) {
                // The current time serves as the new message id, the request text is empty, and
                // the greeting arrives as the response.
                viewModel.chatUseCase.upsertMessage(
                    MessageModel(
                        message = "",
                        messageId = System.currentTimeMillis(),
                        responseText = ""
                    ),
                    SuccessResult(character?.fakeMessage.orEmpty())
                )
            }
        }
    }
}
