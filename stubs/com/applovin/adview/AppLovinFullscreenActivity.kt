// Stand-in for com.applovin.adview.AppLovinFullscreenActivity (AppLovin fullscreen ad activity): not served by any registry; only the members this app calls.
package com.applovin.adview

import android.app.Activity

open class AppLovinFullscreenActivity : Activity() {
    companion object {
        @JvmStatic
        fun a(target: AppLovinFullscreenActivity?) {}

        @JvmStatic
        fun b(target: AppLovinFullscreenActivity?, delay: Long?) {}
    }
}
