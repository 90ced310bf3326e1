// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin SDK: initialization completes at once (on the main thread) with an empty configuration): not served by any registry; only the members this app calls.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class AppLovinSdk private constructor() {
    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    /** Nothing to set up here: reports the SDK initialized to [listener]. */
    fun initialize(initConfiguration: Any?, listener: SdkInitializationListener?) {
        Log.d("AppLovinSdk", "initialize (stand-in): no ad network is contacted")
        Handler(Looper.getMainLooper()).post { listener?.onSdkInitialized(AppLovinSdkConfiguration()) }
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = instance
    }
}
