// Stand-in for com.inmobi.media.E0_2 (InMobi SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.inmobi.media

open class E0_2 {

    companion object {
        @JvmStatic
        fun a(p0: android.content.Context?, p1: com.inmobi.media.E0_2?) {}
        @JvmStatic
        fun a(p0: com.inmobi.media.E0_2?, p1: org.json.JSONObject?) {}
        @JvmStatic
        fun a(p0: com.inmobi.media.E0_2?, p1: com.inmobi.media.Xb_2?) {}
    }
}
