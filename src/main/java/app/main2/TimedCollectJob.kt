/*
 * Collects every conversation from the history DAO as a state flow in the owner's scope and
 * updates the stored flag for each list.
 */
package app.main2

import androidx.lifecycle.viewModelScope
import app.model.serializers.ChatMessage2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

class TimedCollectJob(private val owner: ChatHistoryViewModel) {
    suspend fun run() {
        // Upstream stays active for five seconds after the last subscriber leaves and the cached
        // value never expires; collectLatest cancels an unfinished update when a newer list
        // arrives.
        owner.historyDao.getAllConversations().stateIn(
            scope = owner.viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L, Long.MAX_VALUE),
            initialValue = emptyList()
        ).collectLatest(historyCollector(owner))
    }
}

/** Keeps the "stored" flag true only while the remembered chat is still in the table. */
fun historyCollector(owner: ChatHistoryViewModel): suspend (List<ChatMessage2>) -> Unit = { list ->
    owner.historyFile.value = list.any { it.id == owner.chatId }
}
