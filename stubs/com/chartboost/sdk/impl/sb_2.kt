// Stand-in for com.chartboost.sdk.impl.sb_2 (Chartboost SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.chartboost.sdk.impl

open class sb_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.chartboost.sdk.impl.sb_2?) {}
    }
}
