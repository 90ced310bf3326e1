// Stand-in for com.chartboost.sdk.impl.c_2 (Chartboost SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.chartboost.sdk.impl

open class c_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.chartboost.sdk.impl.c_2?) {}
        @JvmStatic
        fun a(p0: com.chartboost.sdk.ads.Ad_2?, p1: com.chartboost.sdk.impl.c_2?, p2: String?, p3: String?) {}
    }
}
