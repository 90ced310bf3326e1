// Stand-in for com.inmobi.media.V0_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class V0_2 {

    companion object {
        @JvmStatic
        fun a(p0: android.content.Context?, p1: com.inmobi.media.V0_2?) {}
    }
}
