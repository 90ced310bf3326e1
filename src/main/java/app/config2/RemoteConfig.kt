/*
 * Holds remote config state. getBoolean reads flags with two fixed overrides. setFetchTimeout
 * posts a one-shot timeout on the main-thread handler. reset fires the pending fetch callback once
 * and clears the handler's queued work. timeoutAction, a ConfigAction of kind 0, calls reset when
 * invoked while started is true. Nothing here sets started back to false, so only the first
 * setFetchTimeout schedules a timeout.
 */
package app.config2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.billing.ApiPriorityConfig

object RemoteConfig {

    var firebaseConfig: FirebaseRemoteConfig? = null
    var fetchCallback: RemoteConfigCallback? = null
    val handler = Handler(Looper.getMainLooper())
    var started = false
    val timeoutAction = ConfigAction(0)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // SDK_FALSE and SDK_TRUE return at once and skip the log. Other keys fall back to
        // defaultValue only when firebaseConfig is null.
        val value = when (key) {
            "SDK_FALSE" -> return false
            "SDK_TRUE" -> return true
            else -> firebaseConfig?.getBoolean(key) ?: defaultValue
        }
        logValue(key, value.toString())
        return value
    }

    fun logValue(key: String, value: String) {
        Log.d("configss", "Key=$key, value=$value ")
        Log.d("configss", "-----------------------------------")
    }

    fun reset() {
        fetchCallback?.let {
            // updateConfig(false) runs only while a callback is set, so a second reset skips it;
            // the callback then applies the fetched values.
            ApiPriorityConfig.updateConfig(false)
            it.onFetched()
        }
        fetchCallback = null
        if (started) {
            handler.removeCallbacks(ConfigRunnable(timeoutAction, 0))
            // Passing null drops every pending callback and message on this handler, the posted
            // timeout among them.
            handler.removeCallbacksAndMessages(null)
        }
    }

    // The timeout is given in seconds.
    fun setFetchTimeout(time: Long) {
        if (!started) {
            started = true
            // For example, a time of 5 gives 5000 ms.
            val millis = time * 1000
            Log.d("configs", "Config:Remote Config Time Started Of Millies=$millis")
            handler.postDelayed(ConfigRunnable(timeoutAction, 1), millis)
        }
    }
}
