// Stand-in for com.applovin.adview.AppLovinAdView (AppLovin ad view): not served by any registry; only the members this app calls.
package com.applovin.adview

open class AppLovinAdView
