/*
 * Waits on the IO dispatcher until the network is back, then starts the repeating schedule on the
 * Main dispatcher.
 */
package norratra

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadScheduleCoroutine(manager: AdGroupLoadManager) {
    withContext(Dispatchers.IO) {
        networkFailureCoroutine2(manager)
    }
    withContext(Dispatchers.Main) {
        repeatDelayCoroutine(manager)
    }
}
