/*
 * AppLovin MAX banner unit id with an ad format, defaulting to BANNER and non-adaptive.
 */
package com.mobile.monetization.admob.models.banner

import com.applovin.mediation.MaxAdFormat

data class ApplovinBannerAdInfo(
    override val id: String,
    val adFormat: MaxAdFormat = MaxAdFormat.BANNER,
    val isAdaptive: Boolean = false,
) : BannerAdInfo()
