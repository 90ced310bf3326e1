// Stand-in for com.appsflyer.AFLogger (AppsFlyer logger): not served by any registry; only the members this app calls.
package com.appsflyer

object AFLogger {
    @JvmStatic
    fun a(block: Function1<*, *>?) {}
}
