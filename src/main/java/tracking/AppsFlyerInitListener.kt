/*
 * Receives AppsFlyer's attribution callbacks, for conversion data, app-open attribution and their
 * failures, and writes each one to the debug log under "AppsFlyerTAG"; nothing is stored or passed
 * on.
 */
package tracking

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

/** Conversion listener given to AppsFlyerLib.init; it only logs what attribution reports. */
class AppsFlyerInitListener : AppsFlyerConversionListener {
    /**
     * A null map prints as "null" in the string template, so no callback can throw on null input.
     */
    override fun onConversionDataSuccess(data: Map<String, Any?>?) {
        Log.d("AppsFlyerTAG", "onConversionDataSuccess: $data")
    }

    override fun onConversionDataFail(error: String?) {
        Log.d("AppsFlyerTAG", "onConversionDataFail: $error")
    }

    override fun onAppOpenAttribution(data: Map<String, String>?) {
        Log.d("AppsFlyerTAG", "onAppOpenAttribution: $data")
    }

    override fun onAttributionFailure(error: String?) {
        Log.d("AppsFlyerTAG", "onAttributionFailure: $error")
    }
}
