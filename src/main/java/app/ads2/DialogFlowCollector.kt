/*
 * Mirrors AppOpenAdGate.blackVisibility onto an AdLoadingDialog shown on the current activity:
 * true shows one, false dismisses and forgets it. collect suspends for as long as the flow is
 * collected.
 */
package app.ads2

import ads.AppOpenAdGate
import ads.loading.AdLoadingDialog
import android.graphics.Color
import android.util.Log
import com.ai.languagetranslator.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DialogFlowCollector(private val app: MyApp) {
    /**
     * Holds the dialog from the last true value so the next false can dismiss it.
     */
    private var resultRef: AdLoadingDialog? = null

    suspend fun collect(scope: CoroutineScope) {
        AppOpenAdGate.blackVisibility.collectLatest { visible ->
            Log.d("MyAppTAG", "setUpAdsDialogs: "+visible)
            if (visible) {
                val current = app.currentActivity
                if (current != null) {
                    resultRef = AdLoadingDialog(current).apply {
                        // Background, text and progress are all black, so the dialog shows as a
                        // plain black screen.
                        show(backgroundColor = Color.BLACK, textColor = Color.BLACK, progressTint = Color.BLACK)
                    }
                }
            } else {
                resultRef?.dismiss()
                resultRef = null
            }
        }
    }
}
