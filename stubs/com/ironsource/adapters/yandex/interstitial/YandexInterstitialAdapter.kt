// Stand-in for com.ironsource.adapters.yandex.interstitial.YandexInterstitialAdapter (IronSource Yandex interstitial adapter): not served by any registry; only the members this app calls.
package com.ironsource.adapters.yandex.interstitial

open class YandexInterstitialAdapter {

    companion object {
        @JvmStatic
        fun b(p0: com.ironsource.adapters.yandex.interstitial.YandexInterstitialAdapter?) {}
    }
}
