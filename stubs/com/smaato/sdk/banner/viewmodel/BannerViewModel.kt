// Stand-in for com.smaato.sdk.banner.viewmodel.BannerViewModel (Smaato banner view model): not served by any registry; only the members this app calls.
package com.smaato.sdk.banner.viewmodel

open class BannerViewModel {

    companion object {
        @JvmStatic
        fun n(p0: com.smaato.sdk.core.util.fi.Consumer<*>?, p1: com.smaato.sdk.banner.widget.BannerView?) {}
    }
}
