/*
 * Starts network-driven monetization setup at most once per app run, and only if the app is
 * offline when first invoked. The app's deferredInitStarted flag is the shared guard, and a
 * collector on the network monitor's status flow stays alive until the SDK reports success.
 */
package app.ads2

import kotlinx.coroutines.Dispatchers
import android.util.Log
import com.ai.languagetranslator.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import monetization.MonetizationInitializer

/**
 * When offline, waits for the connection to come back and then initializes
 * monetization on the current activity.
 */
class DeferredMonetizationInit(private val app: MyApp) {
    operator fun invoke() {
        // deferredInitStarted is set right after the collector launches, so later calls return at
        // once even if initialization has not finished or has failed.
        if (!app.networkMonitor.isConnected() && !app.deferredInitStarted) {
            Log.d("MyAppTAG", "deferredInitMonetizationOnInternet: ")
            // The job is declared before launch so the success lambda can cancel the collector
            // that created it.
            var job: Job? = null
            job = CoroutineScope(Dispatchers.Main).launch {
                app.networkMonitor.connectionStatus().collectLatest { connected ->
                    if (connected) {
                        Log.d("MyAppTAG", "deferredInitMonetizationOnInternet: internet resumed")
                        val onInitialized: () -> Unit = { job?.cancel() }
                        val onFailed = { }
                        if (app.currentActivity != null) {
                            Log.d("MyAppTAG", "initMonetizationOnCurrentActivity: initializing sdk deferred")
                            // Each true status that arrives before a successful result starts
                            // another initialize call; only success cancels the job.
                            MonetizationInitializer.instance.initialize(app.currentActivity!!, CoroutineScope(Dispatchers.Main)) { initialized: Boolean ->
                                if (initialized) onInitialized() else onFailed()
                            }
                        } else {
                            Log.d("MyAppTAG", "initMonetizationOnCurrentActivity: ")
                        }
                    }
                }
            }
            app.deferredInitStarted = true
        }
    }
}
