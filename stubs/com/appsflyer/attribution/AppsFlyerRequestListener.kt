// Stand-in for com.appsflyer.attribution.AppsFlyerRequestListener (AppsFlyer request listener): not served by any registry; only the members this app calls.
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()
    fun onError(code: Int, message: String)
}
