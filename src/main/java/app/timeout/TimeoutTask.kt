package app.timeout

import app.activity.callbacks.collectSplashEvents
import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout

/** The splash work: collects the splash events within [timeoutMillis]. */
object TimeoutTask {
    suspend fun run(activity: SplashActivity, timeoutMillis: Long, onEvent: (String) -> Unit) {
        onEvent("onStart")
        withTimeout(timeoutMillis) {
            coroutineScope { collectSplashEvents(activity) }
        }
    }
}
