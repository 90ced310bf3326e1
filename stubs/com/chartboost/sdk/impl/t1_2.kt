// Stand-in for com.chartboost.sdk.impl.t1_2 (Chartboost SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.chartboost.sdk.impl

open class t1_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.chartboost.sdk.impl.w9?, p1: android.view.View?, p2: android.view.MotionEvent?): Boolean = false
    }
}
