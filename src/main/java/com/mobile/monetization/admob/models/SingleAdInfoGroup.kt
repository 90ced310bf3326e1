/*
 * Pairs one ad unit with the type, tag, limit and repeat settings that AdInfoGroup declares.
 */
package com.mobile.monetization.admob.models

data class SingleAdInfoGroup(
    val adUnit: AdInfo,
    override val adType: String,
    override val adTAG: String,
    override val maxLimit: Long,
    override val repeatInfo: AdRepeatInfo = AdRepeatInfo(),
) :
    AdInfoGroup()
