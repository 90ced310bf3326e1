package app.timeout

import app.activity.callbacks.collectSplashEvents
import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * The splash work: starts collecting the splash events on the activity's lifecycle, within
 * [timeoutMillis]. It returns once the collector runs, so the caller's onDone marks the network
 * step done and the view model's counter can start.
 */
object TimeoutTask {
    suspend fun run(activity: SplashActivity, timeoutMillis: Long, onEvent: (String) -> Unit) {
        onEvent("onStart")
        withTimeout(timeoutMillis) {
            activity.lifecycleScope.launch { collectSplashEvents(activity) }
        }
    }
}
