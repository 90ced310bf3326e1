// Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementView (Smaato VAST element view): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.widget.element

open class VastElementView {

    companion object {
        @JvmStatic
        fun e(p0: com.smaato.sdk.video.vast.widget.element.VastElementView?) {}
    }
}
