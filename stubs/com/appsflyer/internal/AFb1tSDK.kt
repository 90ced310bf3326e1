// Stand-in for com.appsflyer.internal.AFb1tSDK (AppsFlyer SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.appsflyer.internal

import android.content.Context
import android.content.Intent

open class AFb1tSDK {
    companion object {
        @JvmStatic
        fun a(target: AFb1tSDK?, context: Context?, intent: Intent?) {}
    }
}
