// Stand-in for com.vungle.ads.internal.platform.AndroidPlatform (Vungle SDK internal platform helper): not served by any registry; only the members this app calls.
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

open class AndroidPlatform {
    companion object {
        @JvmStatic
        fun b(target: AndroidPlatform?, info: AppSetIdInfo?) {}
    }
}
