// Stand-in for com.inmobi.media.A7_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class A7_2 {

    companion object {
        @JvmStatic
        fun a(p0: Any?, p1: com.inmobi.media.A7_2?) {}
    }
}
