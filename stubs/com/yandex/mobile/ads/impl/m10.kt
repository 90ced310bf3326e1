// Stand-in for com.yandex.mobile.ads.impl.m10 (Yandex Mobile Ads internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.yandex.mobile.ads.impl

open class m10 {

    companion object {
        @JvmStatic
        fun e(p0: kotlin.jvm.internal.Ref.ObjectRef<*>?, p1: com.yandex.mobile.ads.impl.m10?, p2: String?, p3: callbacks.ProfileCallback?) {}
        @JvmStatic
        fun b(p0: kotlin.jvm.internal.Ref.ObjectRef<*>?, p1: com.yandex.mobile.ads.impl.m10?, p2: String?, p3: android.widget.ImageView?) {}
    }
}
