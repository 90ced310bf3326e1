package app.main2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.chat.ChatHistoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChatHistoryViewModel(
    private val historyDao: ChatHistoryDao
) : ViewModel() {

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    private var chatId: Long? = null

    /**
     * Collection starts once per view model and stops when viewModelScope is cancelled as the view
     * model is cleared.
     */
    init {
        viewModelScope.launch { historyDao.timedCollect() }
    }

    fun selectChat(id: Long) {
        viewModelScope.launch(Dispatchers.IO) { historyDao.deleteChat(id) }
    }

    /**
     * True only when the DAO returns a non-null chat for this id.
     */
    suspend fun hasChat(id: Long) = (historyDao.getChat(id) != null)
}
