// Stand-in for com.chartboost.sdk.impl.w1_2 (Chartboost SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.chartboost.sdk.impl

open class w1_2 {
    companion object {
        @JvmStatic
        fun a(target: w1_2?, result: Any?) {}
    }
}
