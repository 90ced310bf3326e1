// Stand-in for com.ironsource.adapters.yandex.banner.YandexBannerAdapter (IronSource Yandex banner adapter): not served by any registry; only the members this app calls.
package com.ironsource.adapters.yandex.banner

open class YandexBannerAdapter {

    companion object {
        @JvmStatic
        fun b(p0: com.ironsource.adapters.yandex.banner.YandexBannerAdapter?) {}
    }
}
