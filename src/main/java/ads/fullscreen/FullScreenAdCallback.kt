package ads.fullscreen

import android.app.Activity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import listener.AdShowListener

/**
 * A full-screen ad request's listener written with its own names; it answers as the
 * [AdShowListener] the request registry calls.
 */
interface FullScreenAdCallback : AdShowListener {
    val scope: CoroutineScope
    val lifecycleOwner: Lifecycle

    suspend fun beforeShow()
    fun currentActivity(): Activity?
    fun onAdShowFailed(ex: Exception)
    fun onAdLoadFailed(ex: Exception)

    override suspend fun waitBeforeShow() = beforeShow()
    override fun getLifecycleScope(): CoroutineScope = scope
    override fun getLifecycle(): Lifecycle = lifecycleOwner
    override fun getActivity(): Activity = currentActivity()!!
    override fun onShowFailed(e: Exception) = onAdShowFailed(e)
    override fun onPreloadFailed(e: Exception) = onAdLoadFailed(e)
}
