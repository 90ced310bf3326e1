// Stand-in for com.vungle.ads.internal.ui.view.MRAIDAdWidget (Vungle MRAID ad widget): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.ui.view

open class MRAIDAdWidget {

    companion object {
        @JvmStatic
        fun a(p0: com.vungle.ads.internal.ui.view.MRAIDAdWidget?, p1: android.view.View?, p2: android.view.MotionEvent?): Boolean = false
    }
}
