package com.mobile.monetization.admob.models

import adtypes.AdTypes
import kotlinx.serialization.Serializable

/**
 * Serializable ad rotation strategy; [toAdInfoGroup] converts it to a [RotatedAdInfoGroup].
 */
@Serializable
data class AdInfoRotationModel(
    val rotatedAds: List<AdInfoRemoteModel>,
    override val adType: String,
    override val adTAG: String,
    override val repeat: Boolean = true,
    override val timedDebounce: Boolean = true,
    override val maxLimit: Long = 999,
) : AdStrategyModel() {
    override fun filterForKnownAdTypes(): AdStrategyModel {
        // Keeps only entries whose adType is in AdTypes.knownTypes; the group's own adType is
        // not checked, so the list may end up empty.
        val adInfo = rotatedAds.filter { AdTypes.knownTypes.contains(it.adType) }
        return this.copy(rotatedAds = adInfo)

    }

    override fun filterForDebug(): AdInfoRotationModel {
        return this
    }

    override fun toAdInfoGroup(): RotatedAdInfoGroup {
        // The rotation order of rotatedAds is kept as is.
        val adInfos = rotatedAds.map { it.toAdInfo() }
        return RotatedAdInfoGroup(
            adInfos,
            adType,
            adTAG,
            maxLimit,
            AdRepeatInfo(
                repeat,
                timedDebounce,
            )
        )
    }
}
