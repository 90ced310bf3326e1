// Stand-in for com.inmobi.media.f1_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class f1_2 {

    companion object {
        @JvmStatic
        fun b(p0: com.inmobi.media.k_2?, p1: String?) {}
    }
}
