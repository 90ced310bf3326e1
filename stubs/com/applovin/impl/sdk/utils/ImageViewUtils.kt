// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils (AppLovin image view helpers): not served by any registry; only the members this app calls.
package com.applovin.impl.sdk.utils

open class ImageViewUtils {

    companion object {
        @JvmStatic
        fun d(p0: com.applovin.impl.sdk.j_2?, p1: String?, p2: android.widget.ImageView?, p3: android.net.Uri?) {}
    }
}
