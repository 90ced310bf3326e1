/*
 * Ad group holding one list of ad units; repeatInfo defaults to AdRepeatInfo() when omitted.
 */
package com.mobile.monetization.admob.models

data class RotatedAdInfoGroup(
    val adUnits: List<AdInfo>,
    override val adType: String,
    override val adTAG: String,
    override val maxLimit: Long,
    override val repeatInfo: AdRepeatInfo = AdRepeatInfo()
) : AdInfoGroup()
