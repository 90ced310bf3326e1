/*
 * Holds a serializable remote ad-config group of manual and default placements and turns it into a
 * PriorityAdInfoGroup. Fields left out of the input take their defaults: repeat and timedDebounce
 * are true and maxLimit is 999. The list filtering returns a copy, and the conversion maps each
 * placement through toAdInfo.
 */
package com.mobile.monetization.admob.models

import adtypes.AdTypes
import kotlinx.serialization.Serializable

/**
 * Remote ad config for a priority group made of manual and default placements.
 */
@Serializable
data class AdInfoPriorityModel(
    val manualAds: List<AdInfoRemoteModel>,
    val defaultAds: List<AdInfoRemoteModel>,
    override val adType: String,
    override val adTAG: String,
    override val repeat: Boolean = true,
    override val timedDebounce: Boolean = true,
    override val maxLimit: Long = 999L,
) : AdStrategyModel() {

    /**
     * Returns the same instance, so debug filtering removes no placements here.
     */
    override fun filterForDebug(): AdInfoPriorityModel = this

    // Drops placements whose ad type is not among the known ad types
    override fun filterForKnownAdTypes(): AdStrategyModel {
        val m = manualAds.filter { it.adType in AdTypes.knownTypes }
        val d = defaultAds.filter { it.adType in AdTypes.knownTypes }
        // The copy keeps the group's own fields. Either list may come back empty if none of its
        // types match.
        return copy(
            manualAds = m,
            defaultAds = d,
        )
    }

    override fun toAdInfoGroup(): PriorityAdInfoGroup {
        // Manual placements become the priority units and default placements the default units,
        // each keeping its list order.
        return PriorityAdInfoGroup(
            priorityAdUnits = manualAds.map { it.toAdInfo() },
            defaultAdUnit = defaultAds.map { it.toAdInfo() },
            adType = adType,
            adTAG = adTAG,
            maxLimit = maxLimit,
            repeatInfo = AdRepeatInfo(
                repeat = repeat,
                timedDebounce = timedDebounce,
            ),
        )
    }
}
