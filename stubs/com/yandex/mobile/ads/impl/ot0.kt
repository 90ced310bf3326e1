// Stand-in for com.yandex.mobile.ads.impl.ot0 (Yandex Mobile Ads internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.yandex.mobile.ads.impl

open class ot0
