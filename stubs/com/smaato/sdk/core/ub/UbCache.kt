// Stand-in for com.smaato.sdk.core.ub.UbCache (Smaato unified bidding cache (always empty here)): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.ub

open class UbCache {

    companion object {
        @JvmStatic
        fun b(p0: com.smaato.sdk.core.ub.UbId?, p1: com.smaato.sdk.core.ub.AdMarkup?): Boolean = false
    }
}
