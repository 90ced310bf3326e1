package norratra

/**
 * Loads only the default ad units, unlike loadAdsCoroutine, which calls loadAds().
 */
internal suspend fun refreshAdsCoroutine(manager: AdGroupLoadManager) {
    manager.loadDefaultAd()
}
