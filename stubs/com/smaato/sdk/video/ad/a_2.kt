// Stand-in for com.smaato.sdk.video.ad.a_2 (Smaato video ad internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.ad

open class a_2 {
    interface ViewListener {
        fun onVideoViewAttached(view: Any?, skipInterval: Long)
        fun onVideoViewDetached()
    }

    interface SkipSettings {
        fun skipInterval(): Long
    }

    lateinit var a: ViewListener

    @JvmField
    var c: Any? = null

    lateinit var d: SkipSettings
}
