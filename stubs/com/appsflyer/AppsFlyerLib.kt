// Stand-in for com.appsflyer.AppsFlyerLib (AppsFlyer attribution SDK: init and start accept the call and log it; nothing is sent): not served by any registry; only the members this app calls.
package com.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLib private constructor() {
    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        Log.d(TAG, "init (stand-in): listener=${listener != null}")
        return this
    }

    fun start(context: Context, devKey: String, listener: AppsFlyerRequestListener?) {
        Log.d(TAG, "start (stand-in): no attribution is sent")
    }

    companion object {
        private const val TAG = "AppsFlyer"
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
