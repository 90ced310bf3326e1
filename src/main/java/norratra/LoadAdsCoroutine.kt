package norratra

/**
 * Delegates to manager.loadAds(); any exception it throws reaches the caller.
 */
internal suspend fun loadAdsCoroutine(manager: AdGroupLoadManager) {
    manager.loadAds()
}
