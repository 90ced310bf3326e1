// Stand-in for com.applovin.impl.adview.a_2 (AppLovin SDK internal (R8-renamed ad view controller)): not served by any registry; only the members this app calls.
package com.applovin.impl.adview

import android.view.MotionEvent
import android.webkit.WebView
import com.applovin.sdk.AppLovinAd

open class a_2 {
    companion object {
        @JvmStatic
        fun n(target: a_2?, first: String?, second: String?) {}

        @JvmStatic
        fun o(target: a_2?, ad: AppLovinAd?) {}

        @JvmStatic
        fun a(target: a_2?, event: MotionEvent?) {}

        @JvmStatic
        fun t(target: a_2?, webView: WebView?) {}
    }
}
