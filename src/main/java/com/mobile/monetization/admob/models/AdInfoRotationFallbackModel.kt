/*
 * Holds a rotated list and a fallback list of remote ad entries with shared settings, and can drop
 * unknown ad types or convert into a group of local ad infos.
 */
package com.mobile.monetization.admob.models

import adtypes.AdTypes
import kotlinx.serialization.Serializable

@Serializable
data class AdInfoRotationFallbackModel(
    val rotatedAds: List<AdInfoRemoteModel>,
    val fallbackAds: List<AdInfoRemoteModel>,
    override val adType: String,
    override val adTAG: String,
    override val repeat: Boolean = true,
    override val timedDebounce: Boolean = true,
    override val maxLimit: Long = 999,
) : AdStrategyModel() {
    /**
     * Debug filtering returns this same instance, leaving both lists unchanged.
     */
    override fun filterForDebug(): AdInfoRotationFallbackModel {
        return this
    }

    /**
     * Each list is filtered on its own, so either may become empty.
     */
    override fun filterForKnownAdTypes(): AdStrategyModel {
        return this.copy(
            rotatedAds = rotatedAds.filter { AdTypes.knownTypes.contains(it.adType) },
            fallbackAds = fallbackAds.filter { AdTypes.knownTypes.contains(it.adType) }
        )
    }

    /**
     * The order within each list is kept, and the repeat and debounce settings travel together in
     * one AdRepeatInfo.
     */
    override fun toAdInfoGroup(): RotatedFallBackAdInfoGroup {
        return RotatedFallBackAdInfoGroup(
            rotatedAds.map { it.toAdInfo() },
            fallbackAds.map { it.toAdInfo() },
            adType,
            adTAG,
            maxLimit,
            AdRepeatInfo(repeat, timedDebounce)
        )
    }
}
