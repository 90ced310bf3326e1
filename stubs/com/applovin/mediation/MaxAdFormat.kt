// Stand-in for com.applovin.mediation.MaxAdFormat (AppLovin MAX ad format): not served by any registry; only the members this app calls.
package com.applovin.mediation

class MaxAdFormat private constructor(val label: String) {
    companion object {
        @JvmField
        val BANNER = MaxAdFormat("BANNER")
    }
}
