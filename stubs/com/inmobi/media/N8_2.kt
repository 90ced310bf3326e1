// Stand-in for com.inmobi.media.N8_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class N8_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.inmobi.media.b8_2?, p1: com.inmobi.media.e8_2?) {}
    }
}
