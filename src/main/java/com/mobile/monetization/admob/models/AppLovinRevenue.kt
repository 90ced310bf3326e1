/*
 * Holds one revenue amount with its currency, network, ad unit and format.
 */
package com.mobile.monetization.admob.models

data class AppLovinRevenue(
    val revenue: Double,
    val currency: String,
    val network: String,
    val adUnit: String,
    val adFormat: String
)
