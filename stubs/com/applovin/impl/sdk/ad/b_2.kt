// Stand-in for com.applovin.impl.sdk.ad.b_2 (AppLovin SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk.ad

class b_2 {
    companion object {
        @JvmStatic
        fun V(source: d_2?, ad: com.applovin.impl.tl?): Any? = ad
    }
}
