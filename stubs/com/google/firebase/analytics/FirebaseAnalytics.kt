// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served by
// any registry): accepts events and consent settings and logs them; nothing is sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    /** The measurement client, under the name the callers use; zzc sets the consent. */
    @JvmField
    val a = Client()

    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "logEvent $name $params")
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        Log.d(TAG, "setAnalyticsCollectionEnabled $enabled")
    }

    class Client {
        fun zzc(consent: Bundle) {
            Log.d(TAG, "setConsent $consent")
        }
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
