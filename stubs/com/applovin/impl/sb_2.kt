// Stand-in for com.applovin.impl.sb_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl

open class sb_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.applovin.impl.sb_2?, p1: android.content.Context?, p2: com.applovin.adview.AppLovinFullscreenAdViewObserver?, p3: android.view.ViewGroup?) {}
    }
}
