/*
 * Holds a serializable strategy that groups several remote ad entries under one type and tag. It
 * can drop entries of unknown type and converts to an InstancedAdInfoGroup, which carries the max
 * limit and the repeat settings.
 */
package com.mobile.monetization.admob.models

import adtypes.AdTypes
import kotlinx.serialization.Serializable

@Serializable
internal data class AdInfoInstancedModel(
    val instancedAds: List<AdInfoRemoteModel>,
    override val adType: String,
    override val adTAG: String,
    override val repeat: Boolean = true,
    override val timedDebounce: Boolean = true,
    override val maxLimit: Long = 999L,
) : AdStrategyModel(){

    override fun filterForDebug(): AdInfoInstancedModel {
        return this
    }

    override fun filterForKnownAdTypes(): AdStrategyModel {
        // Keeps the remaining entries in their original order; if none has a type in
        // AdTypes.knownTypes, the copy holds an empty list.
        val validAds = instancedAds.mapNotNull { adRemoteModel ->
            if (adRemoteModel.adType in
                AdTypes.knownTypes
            ) {
                adRemoteModel
            } else {
                null
            }
        }
        return copy(instancedAds = validAds)
    }

    override fun toAdInfoGroup(): InstancedAdInfoGroup {
        // Converts each remote entry, in order, into a mutable list that becomes the group's ad
        // list.
        val list = instancedAds.map { it.toAdInfo() }.toMutableList()
        return InstancedAdInfoGroup(
            list,
            adType,
            adTAG,
            maxLimit,
            AdRepeatInfo(
                repeat, timedDebounce
            )
        )
    }
}
