// Stand-in for com.appsflyer.internal.AFj1lSDK (AppsFlyer SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.appsflyer.internal

open class AFj1lSDK {
    companion object {
        @JvmStatic
        fun d(target: AFj1lSDK?, task: AFj1vSDK?, next: Runnable?) {}
    }
}
