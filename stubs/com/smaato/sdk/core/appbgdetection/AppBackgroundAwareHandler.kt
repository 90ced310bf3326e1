// Stand-in for com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler (Smaato background-aware handler): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.appbgdetection

open class AppBackgroundAwareHandler {

    companion object {
        @JvmStatic
        fun c(p0: com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler?) {}
    }
}
