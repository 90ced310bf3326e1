// Stand-in for com.applovin.adview.AppLovinAdViewDisplayErrorCode (AppLovin ad view display error code): not served by any registry; only the members this app calls.
package com.applovin.adview

open class AppLovinAdViewDisplayErrorCode
