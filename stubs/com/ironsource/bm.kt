// Stand-in for com.ironsource.bm (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class bm {

    companion object {
        @JvmStatic
        fun P(p0: com.ironsource.bm?, p1: com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData?, p2: com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder?) {}
    }
}
