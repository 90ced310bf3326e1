/*
 * Clears all history rows inside a Room transaction and swallows any Exception the clear throws.
 */
package app.main2

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

class ClearChatJob(private val owner: ChatHistoryViewModel) {
    suspend fun run() {
        try {
            CoroutinesRoom.execute(
                owner.historyDao.database, true,
                Callable { owner.historyDao.clearAll() }
            )
        } catch (_: Exception) {
        }
    }
}
