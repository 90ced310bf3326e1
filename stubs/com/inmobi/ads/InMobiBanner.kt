// Stand-in for com.inmobi.ads.InMobiBanner (InMobi banner): not served by any registry; only the members this app calls.
package com.inmobi.ads

open class InMobiBanner {

    companion object {
        @JvmStatic
        fun a(p0: com.inmobi.ads.InMobiBanner?, p1: Function0<*>?) {}
    }
}
