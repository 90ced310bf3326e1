// Stand-in for com.applovin.sdk.AppLovinPostbackListener (AppLovin postback listener): not served by any registry; only the members this app calls.
package com.applovin.sdk

interface AppLovinPostbackListener
