// Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGConfig (Pangle SDK configuration (privacy flags are accepted and logged)): not served by any registry; only the members this app calls.
package com.bytedance.sdk.openadsdk.api.init

import android.util.Log

object PAGConfig {
    @JvmStatic
    fun setGDPRConsent(consent: Int) {
        Log.d("PAGConfig", "setGDPRConsent $consent")
    }

    @JvmStatic
    fun setChildDirected(childDirected: Int) {
        Log.d("PAGConfig", "setChildDirected $childDirected")
    }
}
