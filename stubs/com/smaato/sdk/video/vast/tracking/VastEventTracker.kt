// Stand-in for com.smaato.sdk.video.vast.tracking.VastEventTracker (Smaato VAST event tracker): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.tracking

open class VastEventTracker {

    companion object {
        @JvmStatic
        fun b(p0: com.smaato.sdk.video.vast.tracking.VastEventTracker?, p1: com.smaato.sdk.video.vast.model.Tracking?): Boolean = false
    }
}
