// Stand-in for com.inmobi.media.Pa_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class Pa_2 {

    companion object {
        @JvmStatic
        fun a(p0: com.inmobi.media.Pa_2?, p1: com.inmobi.media.Sa_2?) {}
    }
}
