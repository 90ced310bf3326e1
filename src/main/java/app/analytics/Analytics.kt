/*
 * Every entry point funnels into logEventWithParams, which writes the name to logcat and then
 * forwards it to Firebase. Screen views become one "screen_view" event with screen_name and
 * screen_class string parameters.
 */
package app.analytics

import android.os.Bundle
import android.util.Log
import com.ai.languagetranslator.MyApp
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's event logging: every event goes to Firebase Analytics once MyApp has started. */
object Analytics {
    private const val TAG = "AnalyticsTAG"

    @JvmStatic
    fun logEvent(name: String) = logEventWithParams(name, null)

    @JvmStatic
    fun log(name: String) = logEventWithParams(name, null)

    @JvmStatic
    fun track(name: String, params: Bundle?) = logEventWithParams(name, params)

    @JvmStatic
    fun logEventWithParams(name: String, params: Bundle?) {
        Log.d(TAG, "event: $name")
        // While MyApp.instance is null, the event reaches logcat only and is dropped rather than
        // queued.
        val app = MyApp.instance ?: return
        FirebaseAnalytics.getInstance(app).logEvent(name, params)
    }

    @JvmStatic
    fun logScreen(screenName: String, screenClass: String) = logScreenView(screenName, screenClass)

    @JvmStatic
    fun logScreenView(screenName: String, screenClass: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        params.putString("screen_class", screenClass)
        logEventWithParams("screen_view", params)
    }
}
