package app.main2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.chat.ChatHistoryDao
import app.model.serializers.ChatMessage2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChatHistoryViewModel(
    val historyDao: ChatHistoryDao
) : ViewModel() {

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    /** True while the translation on screen is stored in the history. */
    val historyFile = MutableStateFlow(false)

    /** The history table, observed by HistoryFragment. */
    val repository get() = historyDao

    var chatId: Long? = null

    /**
     * Collection starts once per view model and stops when viewModelScope is cancelled as the view
     * model is cleared.
     */
    init {
        viewModelScope.launch { TimedCollectJob(this@ChatHistoryViewModel).run() }
    }

    /** Stores the chat and remembers the id it was stored under. */
    fun insertChat(chat: ChatMessage2) {
        viewModelScope.launch { LoadChatIdJob(this@ChatHistoryViewModel, chat) { historyFile.value = true }.run() }
    }

    fun selectChat(id: Long) {
        viewModelScope.launch(Dispatchers.IO) { historyDao.deleteChat(id) }
    }

    /**
     * True only when the DAO returns a non-null chat for this id.
     */
    suspend fun hasChat(id: Long) = (historyDao.getChat(id) != null)
}
