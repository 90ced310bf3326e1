/*
 * Holds the chat screen's state and exposes the use case's messages as a flow of display messages.
 * On creation it records connectivity and starts history loading and refreshing in two coroutines,
 * so their order isn't fixed. Sending stores a message through the use case.
 */
package app.main2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel as ChatUseCase
import app.chat.GptResponseState
import app.chat.MessageModel
import app.gpt.ChatDaoHolder
import app.model.serializers.AiCharacterModel
import app.config.ChatSettings
import network.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatViewModel(
    val chatUseCase: ChatUseCase,
    val chatDaoMineImp: ChatDaoHolder,
    val internetController: ChatSettings
) : ViewModel() {
    /**
     * Starts with zero ids and unknown connectivity, and the init block fills in connectivity.
     */
    internal val _state = MutableStateFlow(ChatScreenState(0L, 0L, null))
    val state: StateFlow<ChatScreenState> = _state.asStateFlow()

    /**
     * Kind 0 turns each use case state into a newest-first list of chat messages. Eager sharing
     * starts collecting at once, with an empty state as the first value.
     */
    val messages = MappingFlow(
        chatUseCase.stateFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = GptResponseState()
        ),
        this,
        0
    )

    /**
     * The message mapper reads this for the avatar and the loader reads it for the greeting, so
     * null gives no avatar and an empty greeting.
     */
    var pendingResponse: AiCharacterModel? = null

    init {
        // Connectivity is read once here and is not observed afterwards.
        _state.update {
            it.copy(isInternetConnected = internetController.isConnected())
        }

        // Separate launches let both calls run concurrently, and neither waits for the other.
        viewModelScope.launch {
            loadHistory()
        }
        viewModelScope.launch {
            refreshHistory()
        }
    }

    fun sendMessage(requestMessage: String) {
        // Each call uses the current time as the message id and pairs it with a fixed success
        // response text.
        chatUseCase.upsertMessage(
            messageModel = MessageModel(
                requestMessage,
                System.currentTimeMillis(),
            ),
            stateResponse = SuccessResult("Message Limit")
        )
    }
}
