// Stand-in for com.smaato.sdk.banner.csm.SMABannerNetworkEvent (Smaato banner CSM network event): not served by any registry; only the members this app calls.
package com.smaato.sdk.banner.csm

open class SMABannerNetworkEvent
