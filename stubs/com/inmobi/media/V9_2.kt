// Stand-in for com.inmobi.media.V9_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class V9_2 {

    companion object {
        @JvmStatic
        fun a(p0: Function1<*, *>?, p1: com.inmobi.media.U9_2?) {}
    }
}
