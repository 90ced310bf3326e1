// Stand-in for a renamed Yandex Mobile Ads internal (banner mediation): the deferred step run on a
// banner adapter; no ad network is present, so there is nothing to do.
package com.monetization.ads.mediation.banner

object e_2 {
    @JvmStatic
    fun b(adapter: d_2) {}
}
