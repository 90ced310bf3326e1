// Stand-in for com.applovin.sdk.AppLovinMediationProvider (AppLovin SDK, not served by any
// registry): the mediation provider names.
package com.applovin.sdk

object AppLovinMediationProvider {
    const val MAX = "max"
}
