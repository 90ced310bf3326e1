package app.lifecycle

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

/**
 * Runs an action after a delay unless the lifecycle was destroyed meanwhile.
 */
object LifecycleTasks {
    suspend fun runDelayed(lifecycle: Lifecycle, delayMillis: Any?, action: () -> Unit) {
        delay((delayMillis as Number).toLong())
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) action()
    }
}
