package norratra

/**
 * Loads only the default ad units, unlike loadAdsCoroutine, which calls load().
 */
suspend fun refreshAdsCoroutine(manager: PriorityAdGroupLoadManager) {
    manager.loadDefaultAdUnits()
}
