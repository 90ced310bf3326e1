// Stand-in for com.yandex.mobile.ads.common.InitializationListener (Yandex Mobile Ads init listener): not served by any registry; only the members this app calls.
package com.yandex.mobile.ads.common

fun interface InitializationListener {
    fun onInitializationCompleted()
}
