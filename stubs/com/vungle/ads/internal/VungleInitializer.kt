// Stand-in for com.vungle.ads.internal.VungleInitializer (Vungle SDK initializer): not served by any registry; only the members this app calls.
package com.vungle.ads.internal

open class VungleInitializer {

    companion object {
        @JvmStatic
        fun c(p0: android.content.Context?, p1: String?, p2: com.vungle.ads.internal.VungleInitializer?, p3: Lazy<*>?) {}
    }
}
