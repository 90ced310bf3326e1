// Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl (Smaato VAST element presenter): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.widget.element

open class VastElementPresenterImpl {

    companion object {
        @JvmStatic
        fun c(p0: com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl?) {}
    }
}
