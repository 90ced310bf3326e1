package ads

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide gate of full-screen ads: blocks the app-open ad while another full-screen ad or a
 * screen that must not be covered is up, and drives the ad-loading dialog (visibility) and the
 * black cover (blackVisibility) shown just before an ad.
 */
object AppOpenAdGate {
    val isBlocked = MutableStateFlow(false)
    val isAppOpenAdShowing = MutableStateFlow(false)
    val visibility = MutableStateFlow(false)
    val blackVisibility = MutableStateFlow(false)

    private var fullScreenAdLoading = false

    fun setBlocked(blocked: Boolean) {
        isBlocked.value = blocked
    }

    fun setFullScreenAdLoading(loading: Boolean) {
        fullScreenAdLoading = loading
        refresh()
    }

    /** Shows the loading dialog exactly while a full-screen ad is being waited for. */
    fun refresh() {
        visibility.value = fullScreenAdLoading
    }

    /** Shows the loading dialog for the given delay (milliseconds) before an ad is shown. */
    suspend fun waitFor(delayMillis: Any?) {
        setFullScreenAdLoading(true)
        delay((delayMillis as Number).toLong())
    }

    suspend fun waitBeforeShow(delayMillis: Any?) = waitFor(delayMillis)

    /** The full-screen ad is over (shown or failed): the gate opens and the dialog goes. */
    fun release() {
        isBlocked.value = false
        setFullScreenAdLoading(false)
    }

    fun onFullScreenAdStart() {
        isBlocked.value = true
    }

    fun onFullScreenAdEnd() {
        blackVisibility.value = false
        release()
    }

    fun onScreenOpened() {
        isBlocked.value = true
    }

    fun onScreenClosed() {
        isBlocked.value = false
    }
}
