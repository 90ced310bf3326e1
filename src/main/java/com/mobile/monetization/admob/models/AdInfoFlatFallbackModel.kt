/*
 * Holds a flat list of remote ad entries plus shared settings. It can drop entries of unknown ad
 * types, or build a FlatFallbackAdInfoGroup with the repeat flags bundled into AdRepeatInfo.
 */
package com.mobile.monetization.admob.models

import adtypes.AdTypes
import kotlinx.serialization.Serializable

@Serializable
data class AdInfoFlatFallbackModel(
    val flatAds: List<AdInfoRemoteModel>,
    override val adType: String,
    override val adTAG: String,
    override val repeat: Boolean = true,
    override val timedDebounce: Boolean = true,
    override val maxLimit: Long = 999,
) : AdStrategyModel() {

    override fun filterForDebug(): AdInfoFlatFallbackModel = this
    /**
     * Entries whose adType is not in AdTypes.knownTypes are removed. The top-level fields are
     * kept, even if no entries remain.
     */
    override fun filterForKnownAdTypes(): AdStrategyModel = copy(
        flatAds = flatAds.filter { it.adType in AdTypes.knownTypes }
    )

    override fun toAdInfoGroup() = FlatFallbackAdInfoGroup(
        flatAds.map { it.toAdInfo() },
        adType,
        adTAG,
        maxLimit,
        AdRepeatInfo(repeat, timedDebounce)
    )
}
