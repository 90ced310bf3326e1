// Stand-in for com.applovin.mediation.MaxAdRevenueListener (AppLovin MAX revenue listener): not served by any registry; only the members this app calls.
package com.applovin.mediation

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
