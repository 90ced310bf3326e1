// Stand-in for com.inmobi.media.R5_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class R5_2 {

    companion object {
        @JvmStatic
        fun a(p0: java.util.LinkedHashMap<*, *>?, p1: com.inmobi.media.N5_2?) {}
    }
}
