// Stand-in for com.yandex.mobile.ads.impl.v11 (Yandex Mobile Ads internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.yandex.mobile.ads.impl

import android.content.Context

open class v11 {
    open class a_2

    companion object {
        @JvmStatic
        fun b(context: Context?, first: ot0?, second: a_2?, third: v11?) {}
    }
}
