// Stand-in for com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
// (Firebase Analytics, not served by any registry): there is no analytics connector to build.
package com.google.firebase.analytics.connector.internal

import android.util.Log

object AnalyticsConnectorRegistrar {
    /** The component factory of the analytics connector; without Analytics it provides nothing. */
    @JvmStatic
    fun `_lambda$getComponents$0`(container: Any?): Any? {
        Log.d("FirebaseAnalytics", "no analytics connector")
        return null
    }
}
