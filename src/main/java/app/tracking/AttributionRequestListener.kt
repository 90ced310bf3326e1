package app.tracking

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

/** Request listener given to AppsFlyerLib.start; it only logs the outcome. */
class AttributionRequestListener : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("AppsFlyerTAG", "start: success")
    }

    override fun onError(code: Int, message: String) {
        Log.d("AppsFlyerTAG", "start: error $code $message")
    }
}
