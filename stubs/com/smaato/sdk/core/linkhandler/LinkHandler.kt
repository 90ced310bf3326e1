// Stand-in for com.smaato.sdk.core.linkhandler.LinkHandler (Smaato link handler): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.linkhandler

open class LinkHandler {

    companion object {
        @JvmStatic
        fun d(p0: com.smaato.sdk.core.linkhandler.LinkHandler?, p1: String?, p2: Runnable?, p3: Runnable?) {}
        @JvmStatic
        fun a(p0: com.smaato.sdk.core.linkhandler.LinkHandler?, p1: List<*>?) {}
    }
}
