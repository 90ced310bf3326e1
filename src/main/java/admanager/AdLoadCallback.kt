package admanager

/**
 * Told by an ad manager how its one load ended.
 */
interface AdLoadCallback {
    fun onAdLoaded()
    fun onAdFailed(adError: Exception)
}
