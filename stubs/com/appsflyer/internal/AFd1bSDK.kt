// Stand-in for com.appsflyer.internal.AFd1bSDK (AppsFlyer SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.appsflyer.internal

open class AFd1bSDK {
    companion object {
        @JvmStatic
        fun c(target: AFd1bSDK?, error: Throwable?, message: String?) {}
    }
}
