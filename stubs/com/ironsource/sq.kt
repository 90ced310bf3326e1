// Stand-in for com.ironsource.sq (IronSource SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.ironsource

open class sq {

    companion object {
        @JvmStatic
        fun h(p0: android.content.Context?, p1: com.ironsource.lq?, p2: com.ironsource.mq?, p3: android.content.Context?) {}
    }
}
