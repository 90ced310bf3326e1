// Stand-in for com.ironsource.adapters.yandex.YandexAdapter (IronSource Yandex adapter): not served by any registry; only the members this app calls.
package com.ironsource.adapters.yandex

open class YandexAdapter {

    companion object {
        @JvmStatic
        fun a(p0: com.ironsource.adapters.yandex.YandexAdapter?) {}
    }
}
