// Stand-in for com.smaato.sdk.nativead.view.NativeAdRendererImpl (Smaato native ad renderer): not served by any registry; only the members this app calls.
package com.smaato.sdk.nativead.view

open class NativeAdRendererImpl {

    companion object {
        @JvmStatic
        fun b(p0: com.smaato.sdk.nativead.view.NativeAdRendererImpl?, p1: android.view.View?) {}
    }
}
