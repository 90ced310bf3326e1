package com.mobile.monetization.admob.models

/**
 * One ad unit: its network id, its ad type (which manager AdFactory builds), its tag for logs, and
 * the tag matched against manual placements.
 */
data class AdInfo(
    val adUnitId: String,
    val adType: String,
    val adTAG: String,
    val matchedTAG: String = adTAG,
    val repeatInfo: AdRepeatInfo = AdRepeatInfo(),
)
