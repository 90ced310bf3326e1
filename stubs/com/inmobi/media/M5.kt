// Stand-in for com.inmobi.media.M5 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class M5 {

    companion object {
        @JvmStatic
        fun a(p0: com.inmobi.media.M5?, p1: com.inmobi.media.R1_2?) {}
    }
}
