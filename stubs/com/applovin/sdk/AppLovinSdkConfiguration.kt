// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin SDK configuration): not served by any registry; only the members this app calls.
package com.applovin.sdk

class AppLovinSdkConfiguration {
    override fun toString(): String = "AppLovinSdkConfiguration{stand-in}"
}
