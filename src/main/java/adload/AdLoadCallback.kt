package adload

/**
 * Told when an ad group has a loaded ad, or (a) when the whole group failed.
 */
interface AdLoadCallback {
    fun onAdLoaded()
    fun a(ex: Exception)
}
