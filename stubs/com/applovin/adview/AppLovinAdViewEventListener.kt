// Stand-in for com.applovin.adview.AppLovinAdViewEventListener (AppLovin ad view event listener): not served by any registry; only the members this app calls.
package com.applovin.adview

interface AppLovinAdViewEventListener
