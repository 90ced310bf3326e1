// Stand-in for com.appsflyer.AppsFlyerConversionListener (AppsFlyer conversion-data listener): not served by any registry; only the members this app calls.
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: Map<String, Any?>?)
    fun onConversionDataFail(error: String?)
    fun onAppOpenAttribution(data: Map<String, String>?)
    fun onAttributionFailure(error: String?)
}
