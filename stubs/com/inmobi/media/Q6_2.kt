// Stand-in for com.inmobi.media.Q6_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class Q6_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.inmobi.media.P1_2?, p1: com.inmobi.media.Q6_2?) {}
    }
}
