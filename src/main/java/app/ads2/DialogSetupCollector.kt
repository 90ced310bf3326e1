/*
 * Tracks AppOpenAdGate.visibility and keeps at most one AdLoadingDialog reference open on the
 * app's current activity. Showing needs a live currentActivity.
 */
package app.ads2

import ads.AppOpenAdGate
import ads.loading.AdLoadingDialog
import android.util.Log
import com.ai.languagetranslator.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows/dismisses the ad-loading dialog as [AppOpenAdGate.visibility] changes.
 * Call [collect] from a coroutine.
 */
class DialogSetupCollector(private val app: MyApp) {
      var resultRef: AdLoadingDialog? = null

    suspend fun collect(scope: CoroutineScope) {
        AppOpenAdGate.visibility.collectLatest { visible ->
            Log.d("MyAppTAG", "setUpAdsDialogs: "+visible)
            if (visible) {
                val current = app.currentActivity
                if (current != null) {
                    // Uses the dialog's default colours, unlike the all-black dialog in
                    // DialogFlowCollector.
                    resultRef = AdLoadingDialog(current).apply { show() }
                } else {
                    // No dialog is created here, so the next false value has nothing to dismiss.
                    Log.d("MyAppTAG", "setUpAdsDialogs: no activity for dialog")
                }
            } else {
                resultRef?.dismiss()
                resultRef = null
            }
        }
    }
}
