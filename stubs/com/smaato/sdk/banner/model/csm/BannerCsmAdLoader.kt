// Stand-in for com.smaato.sdk.banner.model.csm.BannerCsmAdLoader (Smaato banner CSM ad loader): not served by any registry; only the members this app calls.
package com.smaato.sdk.banner.model.csm

open class BannerCsmAdLoader {

    companion object {
        @JvmStatic
        fun b(p0: String?, p1: com.smaato.sdk.banner.csm.SMABannerNetworkEvent?): Boolean = false
    }
}
