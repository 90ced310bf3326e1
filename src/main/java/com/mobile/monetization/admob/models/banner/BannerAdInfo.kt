package com.mobile.monetization.admob.models.banner

/**
 * A banner ad unit of one network.
 */
abstract class BannerAdInfo {
    abstract val id: String
}
