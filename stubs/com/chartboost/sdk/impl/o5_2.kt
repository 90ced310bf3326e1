// Stand-in for com.chartboost.sdk.impl.o5_2 (Chartboost SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.chartboost.sdk.impl

import android.view.View

open class o5_2 {
    companion object {
        @JvmStatic
        fun a(target: o5_2?, view: View?) {}
    }
}
