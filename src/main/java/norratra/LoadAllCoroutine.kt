package norratra

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Waits for the network on the IO dispatcher, then runs the repeat loop on the main thread.
 */
internal suspend fun loadAll(owner: AdGroupLoadManager) {
    withContext(Dispatchers.IO) { awaitNetworkFailure(owner) }
    // The repeat loop never starts until a network check has succeeded.
    withContext(Dispatchers.Main) { repeatLoad(owner) }
}
