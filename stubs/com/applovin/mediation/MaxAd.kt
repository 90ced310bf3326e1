// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX ad): not served by any registry; only the members this app calls.
package com.applovin.mediation

interface MaxAd {
    val networkName: String?
}
