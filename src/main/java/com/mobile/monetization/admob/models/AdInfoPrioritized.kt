/*
 * Pairs an AdInfo with an integer priority value.
 */
package com.mobile.monetization.admob.models

data class AdInfoPrioritized(
    val adInfo: AdInfo,
    val priority: Int
)
