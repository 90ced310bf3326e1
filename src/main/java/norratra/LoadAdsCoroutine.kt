package norratra

/**
 * Delegates to manager.load(); any exception it throws reaches the caller.
 */
suspend fun loadAdsCoroutine(manager: PriorityAdGroupLoadManager) {
    manager.load()
}
