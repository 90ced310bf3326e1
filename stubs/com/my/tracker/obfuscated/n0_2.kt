// Stand-in for com.my.tracker.obfuscated.n0_2 (myTracker SDK internal (R8-renamed billing reader)): not served by any registry; only the members this app calls.
package com.my.tracker.obfuscated

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

open class n0_2 {
    open class b_2

    companion object {
        @JvmStatic
        fun g(target: n0_2?, result: BillingResult?, details: MutableList<SkuDetails>?) {}

        @JvmStatic
        fun h(products: ArrayList<*>?, type: String?, listener: b_2?, context: Context?) {}
    }
}
