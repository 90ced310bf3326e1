// Stand-in for com.applovin.sdk.AppLovinAd (AppLovin ad): not served by any registry; only the members this app calls.
package com.applovin.sdk

interface AppLovinAd
