// Stand-in for com.appsflyer.internal.AFj1vSDK (AppsFlyer SDK internal (R8-renamed)): not served by any registry; only the members this app calls.
package com.appsflyer.internal

open class AFj1vSDK
