package com.mobile.monetization.admob.models

/**
 * A rotated group whose fallback units are tried when none of the rotated units loads;
 * repeatInfo defaults to AdRepeatInfo().
 */
data class RotatedFallBackAdInfoGroup(
    val rotatedAdUnits: List<AdInfo>,
    val fallbackAdUnits: List<AdInfo>,
    override val adType: String,
    override val adTAG: String,
    override val maxLimit: Long,
    override val repeatInfo: AdRepeatInfo = AdRepeatInfo()
) : AdInfoGroup()
