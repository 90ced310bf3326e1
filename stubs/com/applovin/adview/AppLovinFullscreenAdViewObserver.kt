// Stand-in for com.applovin.adview.AppLovinFullscreenAdViewObserver (AppLovin fullscreen ad view observer): not served by any registry; only the members this app calls.
package com.applovin.adview

interface AppLovinFullscreenAdViewObserver
