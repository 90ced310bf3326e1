package listener

import android.app.Activity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * A screen that asked to show a full-screen ad: where to show it, what to wait for first, and how
 * the show ended.
 */
interface AdShowListener {
    fun onAdShown()
    fun onShowFailed(e: Exception)
    suspend fun waitBeforeShow()
    fun getLifecycleScope(): CoroutineScope
    fun getLifecycle(): Lifecycle
    fun getActivity(): Activity
    fun onPreloadFailed(e: Exception)
}
