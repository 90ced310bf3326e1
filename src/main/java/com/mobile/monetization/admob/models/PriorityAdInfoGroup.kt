/*
 * Ad group with separate priority and default unit lists; repeatInfo defaults to AdRepeatInfo()
 * when omitted.
 */
package com.mobile.monetization.admob.models

data class PriorityAdInfoGroup(
    val priorityAdUnits: List<AdInfo>,
    val defaultAdUnit: List<AdInfo>,
    override val adType: String,
    override val adTAG: String,
    override val maxLimit: Long,
    override val repeatInfo: AdRepeatInfo = AdRepeatInfo()
) : AdInfoGroup()
