// Stand-in for com.smaato.sdk.video.vast.parser.TrackingParser (Smaato VAST tracking parser): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.parser

open class TrackingParser {

    companion object {
        @JvmStatic
        fun a(p0: String?): Any? = null
    }
}
