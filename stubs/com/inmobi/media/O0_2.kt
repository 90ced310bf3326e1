// Stand-in for com.inmobi.media.O0_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class O0_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.inmobi.media.O0_2?, p1: android.app.ApplicationExitInfo?) {}
    }
}
