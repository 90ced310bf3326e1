// Stand-in for com.unity3d.ads.adplayer.AndroidWebViewContainer (Unity Ads web view container): not served by any registry; only the members this app calls.
package com.unity3d.ads.adplayer

open class AndroidWebViewContainer {

    companion object {
        @JvmStatic
        fun a(p0: com.unity3d.ads.adplayer.AndroidWebViewContainer?, p1: android.view.View?, p2: android.view.MotionEvent?): Boolean = false
    }
}
