/*
 * An AdInfoGroup built on a flat list of ad units, whose repeatInfo defaults to a new
 * AdRepeatInfo.
 */
package com.mobile.monetization.admob.models

data class FlatFallbackAdInfoGroup(
    val adUnits: List<AdInfo>,
    override val adType: String,
    override val adTAG: String,
    override val maxLimit: Long,
    override val repeatInfo: AdRepeatInfo = AdRepeatInfo()
): AdInfoGroup()
