/*
 * One ad unit decoded from the remote config; omitted JSON fields default to matchedTAG = adTAG
 * and true repeat flags.
 */
package com.mobile.monetization.admob.models

import kotlinx.serialization.Serializable

/**
 * One ad unit as the remote config describes it.
 */
@Serializable
data class AdInfoRemoteModel(
    val adUnitId: String,
    val adType: String,
    val adTAG: String,
    val matchedTAG: String = adTAG,
    val repeat: Boolean = true,
    val timedDebounce: Boolean = true,
) {
    /**
     * The two flags go into a new AdRepeatInfo, whose repeat delay starts at 0.
     */
    fun toAdInfo(): AdInfo = AdInfo(
        adUnitId = adUnitId,
        adType = adType,
        adTAG = adTAG,
        matchedTAG = matchedTAG,
        repeatInfo = AdRepeatInfo(repeat, timedDebounce),
    )
}
