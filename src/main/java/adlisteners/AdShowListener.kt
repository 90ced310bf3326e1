package adlisteners

/**
 * Told by an ad manager how showing its loaded ad ended.
 */
interface AdShowListener {
    fun onAdShown()
    fun onShowFailed(e: Exception)
}
