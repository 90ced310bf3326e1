/*
 * Ad group holding one flat list of ad units; repeatInfo defaults to AdRepeatInfo() when omitted.
 */
package com.mobile.monetization.admob.models

data class InstancedAdInfoGroup(
    val instancedAdUnits: List<AdInfo>,
    override val adType: String,
    override val adTAG: String,
    override val maxLimit: Long,
    override val repeatInfo: AdRepeatInfo = AdRepeatInfo()
) : AdInfoGroup()
